/*
 * Coroutine body that records whether a lucky draw exists. A non-null LuckyDraw sets
 * luckyDrawStatus to true, and null sets it to false. Every other field of the home state is kept.
 * create binds a new instance with the received value to the same view model, and invoke runs it
 * at once without suspending.
 */
package home;

import com.zenretix.customer.feature.home.HomeViewModel;
import com.zenretix.domain.type.models.account.result.LuckyDraw;

public final class LuckyDrawUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final HomeViewModel viewModel;

  public Object luckyDraw;

  public LuckyDrawUpdateContinuation(
    final HomeViewModel viewModel,
    final kotlin.coroutines.Continuation completion
  ) {
    super(2, completion);

    this.viewModel = viewModel;
  }

  @Override
  public kotlin.coroutines.Continuation create(Object value, final kotlin.coroutines.Continuation completion) {
    final LuckyDrawUpdateContinuation cont = new LuckyDrawUpdateContinuation(this.viewModel, completion);
    cont.luckyDraw = value;

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // A null p1 passes the cast, reaches the body and yields false.
    final LuckyDrawUpdateContinuation cont = (LuckyDrawUpdateContinuation) create((LuckyDraw) p1, (kotlin.coroutines.Continuation) p2);
    cont.invokeSuspend(kotlin.Unit.INSTANCE);
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);

    final LuckyDraw luckyDraw = (LuckyDraw) this.luckyDraw;

    final kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.getUiState();

    // Retry until the state update wins.
    while (true) {
      final Object oldValue = uiState.getValue();
      // Mask 511 keeps every field except luckyDrawStatus (bit 512), so only the trailing argument
      // takes effect.
      final Object newValue = HomeUiState.copy((HomeUiState) oldValue, false, null, null, null, false, null, null, null, null, luckyDraw != null, 511);
      // compareAndSet fails if another writer changed the value after getValue. The loop then
      // rereads and rebuilds from the newer state, so no concurrent change is lost.
      if (uiState.compareAndSet(oldValue, newValue)) return kotlin.Unit.INSTANCE;
    }
  }
}
