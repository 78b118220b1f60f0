/*
 * Coroutine body that posts one event to a BaseEventViewModel by wrapping it in a ConsumableValue
 * and setting it on the events LiveData. create ignores its value argument and copies the view
 * model and event into a new instance. invoke runs that new instance directly.
 */
package app.ui;

import app.events.ConsumableValue;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

public final class SendEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BaseEventViewModel viewModel;
   public final Object event;

   public SendEventCoroutine(BaseEventViewModel viewModel, Object event, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.event = event;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      return new SendEventCoroutine(this.viewModel, this.event, continuation);
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      return ((SendEventCoroutine) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      ResultKt.throwOnFailure(o);
      // Each event gets its own new ConsumableValue, so even an event equal to the previous one
      // arrives as a new value.
      this.viewModel.events.setValue(new ConsumableValue(this.event));
      return Unit.INSTANCE;
   }
}
