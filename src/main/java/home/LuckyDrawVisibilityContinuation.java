package home;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenretix.customer.feature.home.HomeFragment;

/**
 * Shows or hides the lucky draw block for each boolean received.
 */
public final class LuckyDrawVisibilityContinuation extends vm.i_2 implements bn.n_2 {

  public final HomeFragment fragment;

  public boolean visible;

  public LuckyDrawVisibilityContinuation(
    final HomeFragment fragment,
    final tm.f_2 completion
  ) {
    super(2, completion);

    this.fragment = fragment;
  }

  @Override
  public tm.f_2 create(Object value, final tm.f_2 completion) {
    final LuckyDrawVisibilityContinuation cont = new LuckyDrawVisibilityContinuation(this.fragment, completion);
    cont.visible = (Boolean) value;

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // p1 is unboxed here, so a null value throws before create runs.
    final boolean visible = (Boolean) p1;
    final LuckyDrawVisibilityContinuation cont = (LuckyDrawVisibilityContinuation) create(Boolean.valueOf(visible), (tm.f_2) p2);
    cont.invokeSuspend(pm.q_2.a);
    return pm.q_2.a;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final um.a_2 suspended = um.a_2.COROUTINE_SUSPENDED;
    j7.l_2.C0(result);

    final boolean visible = this.visible;

    final ConstraintLayout clLuckyDraw = (ConstraintLayout) this.fragment.binding.clLuckyDraw;
    vm.b_2.j(clLuckyDraw, "clLuckyDraw");

    int visibility;
    // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the block from the layout, unlike
    // INVISIBLE.
    if (visible) {

      visibility = 0;
    } else {

      visibility = 8;
    }

    clLuckyDraw.setVisibility(visibility);

    return pm.q_2.a;
  }
}
