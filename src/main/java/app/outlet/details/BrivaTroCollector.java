/*
 * Suspend lambda that receives each list of BrivaTro deals and, if the list is not empty, sends an
 * ActiveBrivaTroWithAmount event to OutletDetailsViewModel. invoke builds a fresh instance for
 * each value through create and runs its body at once. The body calls no suspending function.
 */
package app.outlet.details;

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel;
import com.zenretix.domain.type.models.brivatro.BrivaTro;

import java.util.List;

import state.LoadingState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Emits an ActiveBrivaTroWithAmount event for the first deal of each emitted list.
 */
public final class BrivaTroCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create to the incoming value; invokeSuspend casts it to a List of BrivaTro.
    */
   public Object belviVia;
   public final OutletDetailsViewModel viewModel;

   public BrivaTroCollector(OutletDetailsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      BrivaTroCollector collector = new BrivaTroCollector(this.viewModel, continuation);
      collector.belviVia = value;
      return collector;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((BrivaTroCollector)this.create((List)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      List deals = (List)this.belviVia;
      // An empty list emits nothing, so CollectionsKt.first, which throws on an empty list, is
      // only reached when there is at least one deal.
      if (!deals.isEmpty()) {
         OutletDetailsViewModel viewModel = this.viewModel;
         // The amount is the first deal's getCurrentQuantity as a decimal string, so a quantity of
         // 3 becomes "3".
         viewModel.emit(new ActiveBrivaTroWithAmount(LoadingState.toUiModel((BrivaTro)CollectionsKt.first(deals)), String.valueOf(((BrivaTro)CollectionsKt.first(deals)).getCurrentQuantity())));
      }

      return Unit.INSTANCE;
   }
}
