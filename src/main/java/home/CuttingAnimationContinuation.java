/*
 * Coroutine body that reacts to a boolean. True shows the Lottie overlay from the fragment binding
 * and starts playback. False hides it and cancels playback. create stores the flag in a new
 * instance tied to the same fragment. invoke builds that instance and runs its body right away,
 * returning Unit without suspending.
 */
package home;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.animation.ViewUtilsKt;
import com.zenretix.customer.feature.home.HomeFragment;

public final class CuttingAnimationContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final HomeFragment fragment;

  public boolean cutting;

  public CuttingAnimationContinuation(
    final HomeFragment fragment,
    final kotlin.coroutines.Continuation completion
  ) {
    super(2, completion);

    this.fragment = fragment;
  }

  @Override
  public kotlin.coroutines.Continuation create(Object value, final kotlin.coroutines.Continuation completion) {
    final CuttingAnimationContinuation cont = new CuttingAnimationContinuation(this.fragment, completion);
    // Unboxing: a null value throws NullPointerException here.
    cont.cutting = (Boolean) value;

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    final boolean cutting = (Boolean) p1;
    // Re-boxes the flag and passes it through create, leaving this instance's field unchanged.
    final CuttingAnimationContinuation cont = (CuttingAnimationContinuation) create(Boolean.valueOf(cutting), (kotlin.coroutines.Continuation) p2);
    cont.invokeSuspend(kotlin.Unit.INSTANCE);
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine is resumed with a failed Result, before any view is touched.
    kotlin.ResultKt.throwOnFailure(result);

    final boolean cutting = this.cutting;

    // Each value only toggles the view. A repeated true shows the view again and calls playAnimation again,
    // and a repeated false hides it and calls cancelAnimation again.
    if (cutting) {

      // binding.overlayView is cast to LottieAnimationView, and the name lvCutting is what the
      // null check reports if it is null.
      final LottieAnimationView lvCutting = (LottieAnimationView) this.fragment.binding.overlayView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lvCutting, "lvCutting");
      // The view is made visible first, then playback starts.
      ViewUtilsKt.showView(lvCutting);
      ((LottieAnimationView) this.fragment.binding.overlayView).playAnimation();
    } else {

      final LottieAnimationView lvCutting = (LottieAnimationView) this.fragment.binding.overlayView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lvCutting, "lvCutting");
      // Hidden first, then playback is cancelled, so both steps run even when no animation is
      // playing.
      ViewUtilsKt.hideView(lvCutting);
      ((LottieAnimationView) this.fragment.binding.overlayView).cancelAnimation();
    }

    return kotlin.Unit.INSTANCE;
  }
}
