/*
 * Coroutine body that reports an AppException on HappeningViewModel. It turns the loading flag
 * off, maps the exception to a message through eventLogger, and emits that message as an
 * ErrorState event. create makes a new instance holding the exception, and invoke runs it at once.
 */
package app.happening;

import app.error.AppException;

import com.zenretix.customer.feature.happening.HappeningViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object argument;
   public final HappeningViewModel viewModel;

   public ShowErrorCoroutine(HappeningViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      final ShowErrorCoroutine showErrorCoroutine = new ShowErrorCoroutine(this.viewModel, continuation);
      showErrorCoroutine.argument = value;
      return showErrorCoroutine;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      return ((ShowErrorCoroutine)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      ResultKt.throwOnFailure(o);
      // Any argument that is not an AppException fails this cast before the loading flag changes.
      final AppException appException = (AppException)this.argument;
      // isLoading is set directly, before emit is called, so the flag is already off when the
      // error event is launched.
      this.viewModel.isLoading.setValue(Boolean.FALSE);
      this.viewModel.emit(new ErrorState(this.viewModel.eventLogger.mapError(appException)));
      return Unit.INSTANCE;
   }
}
