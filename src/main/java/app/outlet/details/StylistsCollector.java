/*
 * Suspend lambda that puts each incoming stylists list into the stylists field of the view model's
 * OutletDetailsUiState flow. invoke casts the value to a List, creates a fresh instance holding it
 * and runs the body. The body loops on compare-and-set until its copy replaces the state, and
 * nothing in it suspends.
 */
package app.outlet.details;

import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StylistsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the list given to create. The same reference is passed into the new state, not a copy
    * of it.
    */
   public Object stylists;
   public final OutletDetailsViewModel viewModel;

   public StylistsCollector(OutletDetailsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      StylistsCollector collector = new StylistsCollector(this.viewModel, continuation);
      collector.stylists = value;
      return collector;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((StylistsCollector)this.create((List)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      List stylists = (List)this.stylists;
      MutableStateFlow uiState = this.viewModel.uiState;

      // Retry until the state is swapped without a concurrent change in between.
      while(true) {
         Object current = uiState.getValue();
         OutletDetailsUiState state = (OutletDetailsUiState)current;
         // Mask 27 is 16+8+2+1, which keeps outletDetails, promotions, queueNumber and canJoin, so
         // only stylists is replaced. A null list is stored as null.
         boolean updated = uiState.compareAndSet(current, OutletDetailsUiState.copy$default(state, null, null, stylists, 0, false, 27));
         if (updated) {
            return Unit.INSTANCE;
         }
      }
   }
}
