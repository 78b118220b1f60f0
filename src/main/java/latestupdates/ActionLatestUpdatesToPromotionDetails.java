/*
 * Navigation action that carries a required promotion id and a one-for-one flag to the promotion
 * details destination. The constructor validates both values and stores them in the arguments map.
 * getArguments copies them into a Bundle as a string and a boolean, and the getters, equals,
 * hashCode and toString all read back from that map.
 */
package latestupdates;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import java.util.HashMap;

public final class ActionLatestUpdatesToPromotionDetails implements NavDirections {

  public final HashMap arguments = new HashMap();

  public ActionLatestUpdatesToPromotionDetails(@NonNull String promotionId,
      boolean isOneForOne) {
    // Rejects null up front so that getPromotionId can promise a non-null result. The flag is a
    // primitive and needs no check.
    if (promotionId == null) {
      throw new IllegalArgumentException("Argument \"promotionId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("promotionId", promotionId);
    // Stored autoboxed as a Boolean. isOneForOne and getArguments unbox it, which throws
    // NullPointerException if the key has been removed from the public map.
    this.arguments.put("isOneForOne", isOneForOne);
  }

  @Override
  public int getActionId() {
    return R.id.action_latest_updates_to_promotion_details;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("promotionId")) {
      String promotionId = (String) arguments.get("promotionId");
      __result.putString("promotionId", promotionId);
    }
    if (arguments.containsKey("isOneForOne")) {
      boolean isOneForOne = (boolean) arguments.get("isOneForOne");
      __result.putBoolean("isOneForOne", isOneForOne);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPromotionId() {
    return (String) arguments.get("promotionId");
  }

  @SuppressWarnings("unchecked")
  public boolean isOneForOne() {
    return (boolean) arguments.get("isOneForOne");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionLatestUpdatesToPromotionDetails that = (ActionLatestUpdatesToPromotionDetails) object;
    // Key presence is compared before the values, so a missing key and a key mapped to null never
    // count as equal.
    if (arguments.containsKey("promotionId") != that.arguments.containsKey("promotionId")) {
      return false;
    }
    if (getPromotionId() != null ? !getPromotionId().equals(that.getPromotionId()) : that.getPromotionId() != null) {
      return false;
    }
    if (arguments.containsKey("isOneForOne") != that.arguments.containsKey("isOneForOne")) {
      return false;
    }
    if (isOneForOne() != that.isOneForOne()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPromotionId() != null ? getPromotionId().hashCode() : 0);
    // Example: a promotion id with hash h and a flag of true give ((31 + h) * 31 + 1) * 31 +
    // actionId.
    result = 31 * result + (isOneForOne() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionLatestUpdatesToPromotionDetails(actionId=" + getActionId() + "){"
        + "promotionId=" + getPromotionId()
        + ", isOneForOne=" + isOneForOne()
        + "}";
  }
}
