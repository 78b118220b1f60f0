/*
 * Keeps the state of a suspended FieldEmitter.emit call so that call can continue later. When
 * resumed, invokeSuspend stores the delivered result, flags label and calls emit again, passing
 * this same object as its continuation.
 */
package app.outlet.details;

import app.flow.extract.FieldEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BrivaTroCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FieldEmitter emitter;

   public BrivaTroCollectContinuation(FieldEmitter emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells emit that it is being resumed with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit((Object)null, this);
   }
}
