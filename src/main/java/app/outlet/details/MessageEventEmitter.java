/*
 * Suspend lambda that turns each AppException it receives into a ShowError event on
 * OutletDetailsViewModel. invoke creates a fresh instance holding the error and runs the body at
 * once. The body calls no suspending function.
 */
package app.outlet.details;

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel;

import app.error.AppException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MessageEventEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create. invoke casts the value to AppException first, so a value of any other type
    * fails there.
    */
   public Object error;
   public final OutletDetailsViewModel viewModel;

   public MessageEventEmitter(OutletDetailsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      MessageEventEmitter emitter = new MessageEventEmitter(this.viewModel, continuation);
      emitter.error = value;
      return emitter;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((MessageEventEmitter)this.create((AppException)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AppException error = (AppException)this.error;
      OutletDetailsViewModel viewModel = this.viewModel;
      // The shown error is the result of viewModel.analytics.mapError, so the text depends on that
      // mapper rather than on the exception itself.
      viewModel.emit(new ShowError(viewModel.analytics.mapError(error)));
      return Unit.INSTANCE;
   }
}
