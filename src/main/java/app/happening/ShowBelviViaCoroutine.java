/*
 * Coroutine body that publishes a list as an ActiveBelviVia state in the view model's
 * boardingState and then calls onComplete. create copies the view model and callback into a new
 * instance that carries the list as its argument. invoke runs that instance's invokeSuspend
 * immediately.
 */
package app.happening;

import com.zenretix.customer.feature.happening.HappeningViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

public final class ShowBelviViaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object argument;
   public final HappeningViewModel viewModel;
   public final Function0 onComplete;

   public ShowBelviViaCoroutine(HappeningViewModel viewModel, Function0 onComplete, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.onComplete = onComplete;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      final ShowBelviViaCoroutine showBelviViaCoroutine = new ShowBelviViaCoroutine(this.viewModel, this.onComplete, continuation);
      showBelviViaCoroutine.argument = value;
      return showBelviViaCoroutine;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      return ((ShowBelviViaCoroutine)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      // A failure result passed in is rethrown before the state changes or the callback runs.
      ResultKt.throwOnFailure(o);
      final List list = (List)this.argument;
      // The state is set before onComplete, so the callback sees the new value. A null list fails
      // in the ActiveBelviVia constructor, and onComplete is then never called.
      this.viewModel.boardingState.setValue(new ActiveBelviVia(list));
      this.onComplete.invoke();
      return Unit.INSTANCE;
   }
}
