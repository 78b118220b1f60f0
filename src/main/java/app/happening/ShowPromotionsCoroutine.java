/*
 * Coroutine body that publishes a list as a Promotions state in the view model's promotionsState
 * and then calls onComplete. create copies the view model and callback into a new instance
 * carrying the list as its argument. invoke runs that instance's invokeSuspend straight away.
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

public final class ShowPromotionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object argument;
   public final HappeningViewModel viewModel;
   public final Function0 onComplete;

   public ShowPromotionsCoroutine(HappeningViewModel viewModel, Function0 onComplete, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.onComplete = onComplete;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      final ShowPromotionsCoroutine showPromotionsCoroutine = new ShowPromotionsCoroutine(this.viewModel, this.onComplete, continuation);
      showPromotionsCoroutine.argument = value;
      return showPromotionsCoroutine;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      return ((ShowPromotionsCoroutine)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      // A failure result passed in is rethrown before any state change or callback.
      ResultKt.throwOnFailure(o);
      final List list = (List)this.argument;
      // A null list fails in the Promotions constructor before onComplete runs. Otherwise
      // promotionsState already holds the new state when the callback fires.
      this.viewModel.promotionsState.setValue(new Promotions(list));
      this.onComplete.invoke();
      return Unit.INSTANCE;
   }
}
