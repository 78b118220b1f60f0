/*
 * Immutable snapshot of the home screen: two flags, profile, cover photo, unread and lucky-draw
 * states, and four lists. copy derives a new state from an old one, with a bitmask choosing per
 * field whether to keep the old value or take the argument. The view model's state flow swaps in
 * its result with compareAndSet. equals compares every field, and hashCode folds them in
 * declaration order with factor 31.
 */
package home;

import com.zenretix.domain.type.models.auth.result.Profile;

import java.util.ArrayList;
import java.util.List;

public final class HomeUiState {

  public final boolean isStartCutting;

  public final Profile profile;

  public final Integer coverPhoto;

  public final Boolean unreadNotiLiveData;

  public final boolean isLoading;

  /**
   * Only inQueueTickets and promotions are rejected when null. favouriteOutlets and nearMeOutlets
   * may be null, which hashCode handles.
   */
  public final List inQueueTickets;

  public final List favouriteOutlets;

  public final List nearMeOutlets;

  public final List promotions;

  public final Boolean luckyDrawStatus;

  /**
   * Default state starts loading with no profile, cover or flags, and all four list fields set to
   * kotlin.collections.EmptyList.INSTANCE.
   */
  public HomeUiState() {
    this(
      false,
      null,  // profile
      null,  // coverPhoto
      null,  // unreadNotiLiveData
      true,
      kotlin.collections.EmptyList.INSTANCE,
      kotlin.collections.EmptyList.INSTANCE,
      kotlin.collections.EmptyList.INSTANCE,
      kotlin.collections.EmptyList.INSTANCE,
      null  // luckyDrawStatus
    );
  }

  public HomeUiState(
    final boolean isStartCutting,
    final Profile profile,
    final Integer coverPhoto,
    final Boolean unreadNotiLiveData,
    final boolean isLoading,
    final List inQueueTickets,
    final List favouriteOutlets,
    final List nearMeOutlets,
    final List promotions,
    final Boolean luckyDrawStatus
  ) {
    super();
    // hashCode calls hashCode on these two lists directly and relies on this check.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inQueueTickets, "inQueueTickets");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promotions, "promotions");

    this.isStartCutting = isStartCutting;
    this.profile = profile;
    this.coverPhoto = coverPhoto;
    this.unreadNotiLiveData = unreadNotiLiveData;
    this.isLoading = isLoading;
    this.inQueueTickets = inQueueTickets;
    this.favouriteOutlets = favouriteOutlets;
    this.nearMeOutlets = nearMeOutlets;
    this.promotions = promotions;
    this.luckyDrawStatus = luckyDrawStatus;
  }

  // Each set bit of i keeps the matching field of self instead of the given value.
  public static HomeUiState copy(
    final HomeUiState self,
    boolean isStartCutting,
    Profile profile,
    Integer coverPhoto,
    Boolean unreadNotiLiveData,
    boolean isLoading,
    final ArrayList inQueueTickets,
    List favouriteOutlets,
    final ArrayList nearMeOutlets,
    List promotions,
    Boolean luckyDrawStatus,
    int i
  ) {
    // Bit per field: 1 isStartCutting, 2 profile, 4 coverPhoto, 8 unreadNotiLiveData, 16
    // isLoading, 32 inQueueTickets, 64 favouriteOutlets, 128 nearMeOutlets, 256 promotions, 512
    // luckyDrawStatus. For example, 511 keeps all but luckyDrawStatus, and 1021 (1023 minus 2)
    // keeps all but profile. Arguments for kept fields are ignored, so callers pass null or false
    // there. A cleared bit 32 or 256 with a null argument throws in the constructor.
    isStartCutting = (i & 1) != 0 ? self.isStartCutting : isStartCutting;
    profile = (i & 2) != 0 ? self.profile : profile;
    coverPhoto = (i & 4) != 0 ? self.coverPhoto : coverPhoto;
    unreadNotiLiveData = (i & 8) != 0 ? self.unreadNotiLiveData : unreadNotiLiveData;
    isLoading = (i & 16) != 0 ? self.isLoading : isLoading;
    // inQueueTickets and nearMeOutlets arrive typed as ArrayList, so another List type for them
    // can only come from self.
    final List newInQueueTickets = (i & 32) != 0 ? self.inQueueTickets : inQueueTickets;
    favouriteOutlets = (i & 64) != 0 ? self.favouriteOutlets : favouriteOutlets;
    final List newNearMeOutlets = (i & 128) != 0 ? self.nearMeOutlets : nearMeOutlets;
    promotions = (i & 256) != 0 ? self.promotions : promotions;
    luckyDrawStatus = (i & 512) != 0 ? self.luckyDrawStatus : luckyDrawStatus;

    return new HomeUiState(
      isStartCutting,
      profile,
      coverPhoto,
      unreadNotiLiveData,
      isLoading,
      newInQueueTickets,
      favouriteOutlets,
      newNearMeOutlets,
      promotions,
      luckyDrawStatus
    );
  }

  /**
   * Lists are compared through areEqual, so equal contents in different list instances still count
   * as equal. MutableStateFlow compares values with equals, so this decides whether an update
   * counts as a change.
   */
  @Override
  public boolean equals(final Object other) {
    if (this == other) return true;
    if (! (other instanceof HomeUiState)) return false;

    final HomeUiState that = (HomeUiState) other;

    if (this.isStartCutting != that.isStartCutting) return false;
    if (! kotlin.jvm.internal.Intrinsics.areEqual(this.profile, that.profile)) return false;
    if (! kotlin.jvm.internal.Intrinsics.areEqual(this.coverPhoto, that.coverPhoto)) return false;
    if (! kotlin.jvm.internal.Intrinsics.areEqual(this.unreadNotiLiveData, that.unreadNotiLiveData)) return false;
    if (this.isLoading != that.isLoading) return false;
    if (! kotlin.jvm.internal.Intrinsics.areEqual(this.inQueueTickets, that.inQueueTickets)) return false;
    if (! kotlin.jvm.internal.Intrinsics.areEqual(this.favouriteOutlets, that.favouriteOutlets)) return false;
    if (! kotlin.jvm.internal.Intrinsics.areEqual(this.nearMeOutlets, that.nearMeOutlets)) return false;
    if (! kotlin.jvm.internal.Intrinsics.areEqual(this.promotions, that.promotions)) return false;
    if (! kotlin.jvm.internal.Intrinsics.areEqual(this.luckyDrawStatus, that.luckyDrawStatus)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Expands to the standard fold h = h * 31 + field, from isStartCutting to luckyDrawStatus.
    // Booleans hash as 1231 or 1237, as Boolean.hashCode does, and nullable fields hash as 0 when
    // null. The last steps are (prefix + promotions.hashCode()) * 31 + the luckyDrawStatus hash.
    return (this.luckyDrawStatus == null ? 0 : this.luckyDrawStatus.hashCode()) +
      hashStep(this.promotions, ((this.nearMeOutlets == null ? 0 : this.nearMeOutlets.hashCode()) +
        ((this.favouriteOutlets == null ? 0 : this.favouriteOutlets.hashCode()) +
        hashStep(this.inQueueTickets, ((this.isLoading ? 1231 : 1237) +
        ((this.unreadNotiLiveData == null ? 0 : this.unreadNotiLiveData.hashCode()) +
        ((this.coverPhoto == null ? 0 : this.coverPhoto.hashCode()) +
        ((this.profile == null ? 0 : this.profile.hashCode()) +
        ((this.isStartCutting ? 1231 : 1237) * 31)) * 31) * 31) * 31) * 31, 31)) * 31) * 31, 31);
  }

  // One step of the fold: (h + o.hashCode()) * m.
  private static int hashStep(final Object o, final int h, final int m) {
    return (h + o.hashCode()) * m;
  }

  @Override
  public String toString() {
    // Fields appear in declaration order, with nulls printed as null.
    return "HomeUiState(" +
      "isStartCutting=" + this.isStartCutting + ", " +
      "profile=" + this.profile + ", " +
      "coverPhoto=" + this.coverPhoto + ", " +
      "unreadNotiLiveData=" + this.unreadNotiLiveData + ", " +
      "isLoading=" + this.isLoading + ", " +
      "inQueueTickets=" + this.inQueueTickets + ", " +
      "favouriteOutlets=" + this.favouriteOutlets + ", " +
      "nearMeOutlets=" + this.nearMeOutlets + ", " +
      "promotions=" + this.promotions + ", " +
      "luckyDrawStatus=" + this.luckyDrawStatus +
    ")";
  }
}
