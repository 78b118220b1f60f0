package home;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.animation.ViewUtilsKt;
import com.zenretix.customer.feature.home.HomeFragment;

/**
 * Starts or stops the cutting Lottie animation for each boolean received.
 */
public final class CuttingAnimationContinuation extends vm.i_2 implements bn.n_2 {

  public final HomeFragment fragment;

  public boolean cutting;

  public CuttingAnimationContinuation(
    final HomeFragment fragment,
    final tm.f_2 completion
  ) {
    super(2, completion);

    this.fragment = fragment;
  }

  @Override
  public tm.f_2 create(Object value, final tm.f_2 completion) {
    final CuttingAnimationContinuation cont = new CuttingAnimationContinuation(this.fragment, completion);
    cont.cutting = (Boolean) value;

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // p1 is unboxed here, so a null value throws before create runs.
    final boolean cutting = (Boolean) p1;
    final CuttingAnimationContinuation cont = (CuttingAnimationContinuation) create(Boolean.valueOf(cutting), (tm.f_2) p2);
    cont.invokeSuspend(pm.q_2.a);
    return pm.q_2.a;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final um.a_2 suspended = um.a_2.COROUTINE_SUSPENDED;
    j7.l_2.C0(result);

    final boolean cutting = this.cutting;

    // Each value only toggles the view. A repeated true shows the view again and calls f again,
    // and a repeated false hides it and calls b again.
    if (cutting) {

      final LottieAnimationView lvCutting = (LottieAnimationView) this.fragment.binding.lvCutting;
      vm.b_2.j(lvCutting, "lvCutting");
      ViewUtilsKt.showView(lvCutting);
      ((LottieAnimationView) this.fragment.binding.lvCutting).f();
    } else {

      final LottieAnimationView lvCutting = (LottieAnimationView) this.fragment.binding.lvCutting;
      vm.b_2.j(lvCutting, "lvCutting");
      ViewUtilsKt.hideView(lvCutting);
      ((LottieAnimationView) this.fragment.binding.lvCutting).b();
    }

    return pm.q_2.a;
  }
}
