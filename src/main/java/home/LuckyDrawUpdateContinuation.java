package home;

import com.zenretix.customer.feature.home.HomeViewModel;
import com.zenretix.domain.type.models.account.result.LuckyDraw;

/**
 * Turns a loaded LuckyDraw into the lucky draw status of the UI state.
 */
public final class LuckyDrawUpdateContinuation extends vm.i_2 implements bn.n_2 {

  public final HomeViewModel viewModel;

  public Object luckyDraw;

  public LuckyDrawUpdateContinuation(
    final HomeViewModel viewModel,
    final tm.f_2 completion
  ) {
    super(2, completion);

    this.viewModel = viewModel;
  }

  @Override
  public tm.f_2 create(Object value, final tm.f_2 completion) {
    final LuckyDrawUpdateContinuation cont = new LuckyDrawUpdateContinuation(this.viewModel, completion);
    cont.luckyDraw = value;

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    final LuckyDrawUpdateContinuation cont = (LuckyDrawUpdateContinuation) create((LuckyDraw) p1, (tm.f_2) p2);
    cont.invokeSuspend(pm.q_2.a);
    return pm.q_2.a;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final um.a_2 suspended = um.a_2.COROUTINE_SUSPENDED;
    j7.l_2.C0(result);

    final LuckyDraw luckyDraw = (LuckyDraw) this.luckyDraw;

    final up.j1_2 uiState = this.viewModel.uiState;

    // Retry until the state update wins.
    while (true) {
      final Object oldValue = uiState.getValue();
      // Mask 511 replaces only luckyDrawStatus. It becomes true when a LuckyDraw arrived and false
      // for null, so after this runs it is never null.
      final Object newValue = HomeUiState.copy((HomeUiState) oldValue, false, null, null, null, false, null, null, null, null, luckyDraw != null, 511);
      if (uiState.i(oldValue, newValue)) return pm.q_2.a;
    }
  }
}
