package home;

import com.zenretix.customer.feature.home.HomeFragment;

/**
 * Passes each cover photo id to the fragment's controller.
 */
public final class CoverPhotoContinuation extends vm.i_2 implements bn.n_2 {

  public final HomeFragment fragment;

  public int coverPhotoId;

  public CoverPhotoContinuation(
    final HomeFragment fragment,
    final tm.f_2 completion
  ) {
    super(2, completion);

    this.fragment = fragment;
  }

  @Override
  public tm.f_2 create(Object value, final tm.f_2 completion) {
    final CoverPhotoContinuation cont = new CoverPhotoContinuation(this.fragment, completion);
    // value must be a Number and is narrowed to int. A null value throws.
    cont.coverPhotoId = ((Number) value).intValue();

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // p1 is unboxed here, so a null id throws before create runs.
    final CoverPhotoContinuation cont = (CoverPhotoContinuation) create(((Number) p1).intValue(), (tm.f_2) p2);
    cont.invokeSuspend(pm.q_2.a);
    return pm.q_2.a;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final um.a_2 suspended = um.a_2.COROUTINE_SUSPENDED;
    j7.l_2.C0(result);

    final int coverPhotoId = this.coverPhotoId;

    this.fragment.getController().setCoverPhoto(coverPhotoId);

    return pm.q_2.a;
  }
}
