/*
 * Coroutine body that turns an AppException into an error event on HappeningViewModel. create
 * builds a fresh instance holding the exception as its argument, and invoke runs that new instance
 * at once. invokeSuspend clears the loading flag, then emits an ErrorState whose message comes
 * from the view model's eventLogger mapping.
 */
package app.happening;

import app.error.AppException;

import com.zenretix.customer.feature.happening.HappeningViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

public final class RefreshErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object argument;
   public final HappeningViewModel viewModel;

   public RefreshErrorCoroutine(HappeningViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      final RefreshErrorCoroutine refreshErrorCoroutine = new RefreshErrorCoroutine(this.viewModel, continuation);
      refreshErrorCoroutine.argument = value;
      return refreshErrorCoroutine;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      // Each call works on a new instance, so this instance's own argument is not touched.
      return ((RefreshErrorCoroutine)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      // A failure result passed in is rethrown before any state changes.
      ResultKt.throwOnFailure(o);
      // The cast throws ClassCastException if the value given to create was not an AppException.
      final AppException appException = (AppException)this.argument;
      this.viewModel.isLoading.setValue(Boolean.FALSE);
      this.viewModel.emit(new ErrorState(this.viewModel.eventLogger.mapError(appException)));
      return Unit.INSTANCE;
   }
}
