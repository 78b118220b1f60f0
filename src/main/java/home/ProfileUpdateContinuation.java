package home;

import com.zenretix.customer.feature.home.HomeFragment;
import com.zenretix.domain.type.models.auth.result.Profile;

/**
 * Coroutine step that passes each received Profile to the fragment's controller.
 */
public final class ProfileUpdateContinuation extends vm.i_2 implements bn.n_2 {

  public final HomeFragment fragment;

  public Object profile;

  public ProfileUpdateContinuation(
    final HomeFragment fragment,
    final tm.f_2 completion
  ) {
    super(2, completion);

    this.fragment = fragment;
  }

  @Override
  public tm.f_2 create(
    Object value,
    final tm.f_2 completion
  ) {
    // Each value gets its own instance holding it in profile, and this instance is left unchanged.
    final ProfileUpdateContinuation cont = new ProfileUpdateContinuation(this.fragment, completion);
    cont.profile = value;

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    final ProfileUpdateContinuation cont = (ProfileUpdateContinuation) create((Profile) p1, (tm.f_2) p2);
    cont.invokeSuspend(pm.q_2.a);
    return pm.q_2.a;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final um.a_2 suspended = um.a_2.COROUTINE_SUSPENDED;
    j7.l_2.C0(result);

    final Profile profile = (Profile) this.profile;

    this.fragment.getController().setProfileData(profile);

    return pm.q_2.a;
  }
}
