/*
 * Suspend lambda that writes each incoming Boolean into the canJoin field of the view model's
 * OutletDetailsUiState flow and leaves the other fields as they are. invoke creates a fresh
 * instance holding the value and runs the body. The body updates the state with a compare-and-set
 * loop and returns without suspending.
 */
package app.outlet.details;

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CanJoinCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean canJoin;
   public final OutletDetailsViewModel viewModel;

   public CanJoinCollector(OutletDetailsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      CanJoinCollector collector = new CanJoinCollector(this.viewModel, continuation);
      collector.canJoin = ((Boolean)value).booleanValue();
      return collector;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((CanJoinCollector)this.create(((Boolean)value).booleanValue(), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean canJoin = this.canJoin;
      MutableStateFlow uiState = this.viewModel.uiState;

      // Retry until the state is swapped without a concurrent change in between.
      while(true) {
         Object current = uiState.getValue();
         OutletDetailsUiState state = (OutletDetailsUiState)current;
         // Mask 15 sets bits 1, 2, 4 and 8, so copy$default keeps outletDetails, promotions,
         // stylists and queueNumber from the current state. Only canJoin takes the new value, and
         // the null and 0 arguments are discarded.
         boolean updated = uiState.compareAndSet(current, OutletDetailsUiState.copy$default(state, null, null, null, 0, canJoin, 15));
         if (updated) {
            return Unit.INSTANCE;
         }
      }
   }
}
