/*
 * Suspend lambda that shows each incoming queue number as text in the count view of the queue
 * number layout in OutletDetailsFragment's binding. invoke creates a fresh instance holding the
 * int and runs the body at once. The body does not suspend.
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

public final class QueueNumberTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public int queueNumber;
   public final OutletDetailsFragment fragment;

   public QueueNumberTextUpdater(OutletDetailsFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   public final Continuation create(Object value, Continuation continuation) {
      QueueNumberTextUpdater updater = new QueueNumberTextUpdater(this.fragment, continuation);
      updater.queueNumber = ((Number)value).intValue();
      return updater;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((QueueNumberTextUpdater)this.create(((Number)value).intValue(), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      int queueNumber = this.queueNumber;
      FragmentOutletDetailsBinding binding = this.fragment.binding;
      // Throws when the fragment's binding is null, so values must only arrive while the binding
      // is set.
      Intrinsics.checkNotNull(binding);
      // String.valueOf prints the plain decimal, so 12 shows as "12" and a negative number keeps
      // its minus sign.
      binding.getLayoutQueueNo().getTvCount().setText(String.valueOf(queueNumber));
      return Unit.INSTANCE;
   }
}
