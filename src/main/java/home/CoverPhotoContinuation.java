/*
 * Coroutine body that hands an int cover photo id to the home fragment's controller through
 * setCoverPhoto, without ever suspending. create copies the id into a fresh instance bound to the
 * same fragment. invoke builds that instance, runs its body at once and returns Unit.
 */
package home;

import com.zenretix.customer.feature.home.HomeFragment;

public final class CoverPhotoContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final HomeFragment fragment;

  public int coverPhotoId;

  public CoverPhotoContinuation(
    final HomeFragment fragment,
    final kotlin.coroutines.Continuation completion
  ) {
    super(2, completion);

    this.fragment = fragment;
  }

  @Override
  public kotlin.coroutines.Continuation create(Object value, final kotlin.coroutines.Continuation completion) {
    final CoverPhotoContinuation cont = new CoverPhotoContinuation(this.fragment, completion);
    // Any Number is accepted and narrowed with intValue().
    cont.coverPhotoId = ((Number) value).intValue();

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // invoke goes through create, so the coverPhotoId of this instance is left untouched.
    final CoverPhotoContinuation cont = (CoverPhotoContinuation) create(((Number) p1).intValue(), (kotlin.coroutines.Continuation) p2);
    cont.invokeSuspend(kotlin.Unit.INSTANCE);
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public Object invokeSuspend(Object result) {
    final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when resumed with a failed Result, before the controller is called.
    kotlin.ResultKt.throwOnFailure(result);

    final int coverPhotoId = this.coverPhotoId;

    // Reads the id copied in by create.
    this.fragment.getController().setCoverPhoto(coverPhotoId);

    return kotlin.Unit.INSTANCE;
  }
}
