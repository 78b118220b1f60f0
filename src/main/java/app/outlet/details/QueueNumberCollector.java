/*
 * Suspend lambda that stores each incoming queue number in the queueNumber field of the view
 * model's OutletDetailsUiState flow. invoke unboxes the Number to an int, creates a fresh instance
 * holding it and runs the body. The body retries a compare-and-set until it replaces the state,
 * and it does not suspend.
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

public final class QueueNumberCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public int queueNumber;
   public final OutletDetailsViewModel viewModel;

   public QueueNumberCollector(OutletDetailsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      QueueNumberCollector collector = new QueueNumberCollector(this.viewModel, continuation);
      // Number.intValue narrows the value, so a Long past int range loses its high bits and a
      // Double loses its fraction.
      collector.queueNumber = ((Number)value).intValue();
      return collector;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((QueueNumberCollector)this.create(((Number)value).intValue(), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      int queueNumber = this.queueNumber;
      MutableStateFlow uiState = this.viewModel.uiState;

      // Retry until the state is swapped without a concurrent change in between.
      while(true) {
         Object current = uiState.getValue();
         OutletDetailsUiState state = (OutletDetailsUiState)current;
         // Mask 23 keeps outletDetails, promotions, stylists and canJoin from the current state,
         // so the false passed here is ignored and only queueNumber changes.
         boolean updated = uiState.compareAndSet(current, OutletDetailsUiState.copy$default(state, null, null, null, queueNumber, false, 23));
         if (updated) {
            return Unit.INSTANCE;
         }
      }
   }
}
