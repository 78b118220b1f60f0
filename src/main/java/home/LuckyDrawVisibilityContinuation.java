/*
 * Coroutine body that shows or hides the lucky-draw layout on the home fragment from a boolean,
 * without suspending. The layout is binding.topDivider cast to ConstraintLayout. create stores the
 * flag in a new instance tied to the same fragment, and invoke runs that instance straight away
 * and returns Unit.
 */
package home;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenretix.customer.feature.home.HomeFragment;

public final class LuckyDrawVisibilityContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final HomeFragment fragment;

  public boolean visible;

  public LuckyDrawVisibilityContinuation(
    final HomeFragment fragment,
    final kotlin.coroutines.Continuation completion
  ) {
    super(2, completion);

    this.fragment = fragment;
  }

  @Override
  public kotlin.coroutines.Continuation create(Object value, final kotlin.coroutines.Continuation completion) {
    final LuckyDrawVisibilityContinuation cont = new LuckyDrawVisibilityContinuation(this.fragment, completion);
    // Unboxing: a null value throws NullPointerException here.
    cont.visible = (Boolean) value;

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    final boolean visible = (Boolean) p1;
    // Goes through create with the re-boxed flag, so this instance's field stays as it was.
    final LuckyDrawVisibilityContinuation cont = (LuckyDrawVisibilityContinuation) create(Boolean.valueOf(visible), (kotlin.coroutines.Continuation) p2);
    cont.invokeSuspend(kotlin.Unit.INSTANCE);
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);

    final boolean visible = this.visible;

    // The name clLuckyDraw is what the null check reports if the binding view is null.
    final ConstraintLayout clLuckyDraw = (ConstraintLayout) this.fragment.binding.topDivider;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clLuckyDraw, "clLuckyDraw");

    // 0 and 8 are View.VISIBLE and View.GONE. GONE also drops the layout from measuring, unlike
    // INVISIBLE.
    int visibility;
    if (visible) {

      visibility = 0;
    } else {

      visibility = 8;
    }

    clLuckyDraw.setVisibility(visibility);

    return kotlin.Unit.INSTANCE;
  }
}
