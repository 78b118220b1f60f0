/*
 * Coroutine body that passes each received Profile to the home fragment's controller through
 * setProfileData, without suspending. create binds the value to a new instance for the same
 * fragment. invoke runs that instance immediately and returns Unit.
 */
package home;

import com.zenretix.customer.feature.home.HomeFragment;
import com.zenretix.domain.type.models.auth.result.Profile;

public final class ProfileUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final HomeFragment fragment;

  public Object profile;

  public ProfileUpdateContinuation(
    final HomeFragment fragment,
    final kotlin.coroutines.Continuation completion
  ) {
    super(2, completion);

    this.fragment = fragment;
  }

  @Override
  public kotlin.coroutines.Continuation create(
    Object value,
    final kotlin.coroutines.Continuation completion
  ) {
    final ProfileUpdateContinuation cont = new ProfileUpdateContinuation(this.fragment, completion);
    cont.profile = value;

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // A null p1 passes the cast and reaches setProfileData as null.
    final ProfileUpdateContinuation cont = (ProfileUpdateContinuation) create((Profile) p1, (kotlin.coroutines.Continuation) p2);
    cont.invokeSuspend(kotlin.Unit.INSTANCE);
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if resumed with a failed Result, before the controller is touched.
    kotlin.ResultKt.throwOnFailure(result);

    final Profile profile = (Profile) this.profile;

    this.fragment.getController().setProfileData(profile);

    return kotlin.Unit.INSTANCE;
  }
}
