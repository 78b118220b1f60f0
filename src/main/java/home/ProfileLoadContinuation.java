/*
 * Coroutine body run with a loaded Profile. It clears the global SyncFlags.profileUpdated flag,
 * rebuilds the view model's cover photo list from the profile's gender, and puts the profile into
 * the home state flow. The gender Male picks the guy and boy pictures, any other non-null gender
 * picks the woman and girl pictures, and a null gender leaves the list as it was. The state update
 * keeps every other field and retries until compareAndSet succeeds.
 */
package home;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.home.HomeViewModel;
import com.zenretix.domain.type.models.auth.result.Profile;

import sync.SyncFlags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ProfileLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final HomeViewModel viewModel;

  public Object profile;

  public ProfileLoadContinuation(
    final HomeViewModel viewModel,
    final kotlin.coroutines.Continuation completion
  ) {
    super(2, completion);

    this.viewModel = viewModel;
  }

  @Override
  public kotlin.coroutines.Continuation create(
    Object value,
    final kotlin.coroutines.Continuation completion
  ) {
    final ProfileLoadContinuation cont = new ProfileLoadContinuation(this.viewModel, completion);
    cont.profile = value;

    return cont;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // A null p1 passes the cast but then fails in the body at getGender.
    final ProfileLoadContinuation cont = (ProfileLoadContinuation) create((Profile) p1, (kotlin.coroutines.Continuation) p2);
    cont.invokeSuspend(kotlin.Unit.INSTANCE);
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public Object invokeSuspend(final Object result) {
    final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);

    final Profile profile = (Profile) this.profile;

    // Cleared before any profile field is read, so the flag is reset even if the profile access
    // below throws.
    SyncFlags.profileUpdated = false;

    final String gender = profile.getGender();
    if (gender != null) {
      this.viewModel.getClass();

      // Shuffled cover photos matching the gender: adult pictures first, then young ones.
      final kotlin.Pair covers;
      // Exact, case-sensitive match, so male or MALE fall into the other branch.
      if (kotlin.jvm.internal.Intrinsics.areEqual(gender, "Male")) {

        // toMutableList gives a separate list for each group. Each group is shuffled on its own,
        // so adult pictures stay ahead of young ones in random order.
        final List adultCovers = kotlin.collections.CollectionsKt.toMutableList((Iterable) kotlin.collections.ArraysKt.asList(new Integer[]{R.drawable.cv_guy1, R.drawable.cv_guy2,
          R.drawable.cv_guy3, R.drawable.cv_guy4, R.drawable.cv_guy5}));
        Collections.shuffle(adultCovers);
        final List youngCovers = kotlin.collections.CollectionsKt.toMutableList((Iterable) kotlin.collections.ArraysKt.asList(new Integer[]{R.drawable.cv_boy1, R.drawable.cv_boy2,
          R.drawable.cv_boy3, R.drawable.cv_boy4, R.drawable.cv_boy5}));
        Collections.shuffle(youngCovers);
        covers = new kotlin.Pair(adultCovers, youngCovers);
      } else {

        final List adultCovers = kotlin.collections.CollectionsKt.toMutableList((Iterable) kotlin.collections.ArraysKt.asList(new Integer[]{R.drawable.cv_woman1, R.drawable.cv_woman2,
          R.drawable.cv_woman3, R.drawable.cv_woman4, R.drawable.cv_woman5}));
        Collections.shuffle(adultCovers);
        final List youngCovers = kotlin.collections.CollectionsKt.toMutableList((Iterable) kotlin.collections.ArraysKt.asList(new Integer[]{R.drawable.cv_girl1, R.drawable.cv_girl2,
          R.drawable.cv_girl3, R.drawable.cv_girl4, R.drawable.cv_girl5}));
        Collections.shuffle(youngCovers);
        covers = new kotlin.Pair(adultCovers, youngCovers);
      }

      // The list from getItems is changed in place: cleared, then filled with 5 adult and 5 young
      // pictures, 10 entries in all.
      final ArrayList coverPhotos = this.viewModel.getItems();
      coverPhotos.clear();
      coverPhotos.addAll((Collection) covers.getFirst());
      coverPhotos.addAll((Collection) covers.getSecond());
    }

    final kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.getUiState();

    // Retry until the state update wins.
    while (true) {
      final Object oldValue = uiState.getValue();
      // Mask 1021 keeps every field but profile (bit 2), so the new state differs only in its
      // profile.
      final Object newValue = HomeUiState.copy((HomeUiState) oldValue, false, profile, null, null, false, null, null, null, null, null, 1021);
      if (uiState.compareAndSet(oldValue, newValue)) return kotlin.Unit.INSTANCE;
    }
  }
}
