/*
 * Continuation that keeps the result and state label of a suspended FieldEmitter.emit call.
 * Resuming it stores the result, marks the label and calls emit again with a null value and
 * itself.
 */
package app.editprofile;

import app.flow.extract.FieldEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   /**
    * The emitter whose emit call this continuation resumes.
    */
   public final FieldEmitter flowCollector;

   public FlowEmitContinuation(FieldEmitter flowCollector, Continuation continuation) {
      super(continuation);
      this.flowCollector = flowCollector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspending call that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.flowCollector.emit((Object)null, this);
   }
}
