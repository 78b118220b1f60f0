/*
 * Suspend lambda that copies each incoming Boolean onto the enabled state of the join-the-queue
 * button in OutletDetailsFragment's view binding. invoke unboxes the value, creates a fresh
 * instance holding it and runs the body straight away. The body calls no suspending function.
 */
package app.outlet.details;

import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment;

import databinding.FragmentOutletDetailsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonEnabledUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean enabled;
   public final OutletDetailsFragment fragment;

   public ButtonEnabledUpdater(OutletDetailsFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   public final Continuation create(Object value, Continuation continuation) {
      ButtonEnabledUpdater updater = new ButtonEnabledUpdater(this.fragment, continuation);
      // The cast fails with ClassCastException for a non-Boolean value, and unboxing a null throws
      // NullPointerException.
      updater.enabled = ((Boolean)value).booleanValue();
      return updater;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((ButtonEnabledUpdater)this.create(((Boolean)value).booleanValue(), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean enabled = this.enabled;
      FragmentOutletDetailsBinding binding = this.fragment.binding;
      // Throws if the fragment's binding is null, so this must only run while the binding is set.
      Intrinsics.checkNotNull(binding);
      binding.getBtnJoinTheQueue().setEnabled(enabled);
      return Unit.INSTANCE;
   }
}
