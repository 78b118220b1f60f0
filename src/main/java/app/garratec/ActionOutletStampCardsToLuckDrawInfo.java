/*
 * Describes one navigation action by its resource id and builds the arguments Bundle handed to its
 * destination. Callers fill the public arguments map. getArguments copies the map into a Bundle
 * and writes a default for each unset key. equals, hashCode and toString read the same map and
 * getters.
 */
package app.garratec;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import java.util.HashMap;

public final class ActionOutletStampCardsToLuckDrawInfo implements NavDirections {
  /**
   * Keyed by argument name. A key can hold a null value, and equals treats that differently from
   * an absent key.
   */
  public final HashMap arguments = new HashMap();

  public ActionOutletStampCardsToLuckDrawInfo() {}

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("ticketId")) {
      bundle.putString("ticketId", (String) this.arguments.get("ticketId"));
    } else {
      // An unset ticketId is still written, as null, so the destination always finds the key.
      bundle.putString("ticketId", null);
    }
    if (this.arguments.containsKey("canJoinLuckyDraw")) {
      bundle.putBoolean("canJoinLuckyDraw",
          ((Boolean) this.arguments.get("canJoinLuckyDraw")).booleanValue());
    } else {
      // An unset flag is written as false, which matches what getCanJoinLuckyDraw reports.
      bundle.putBoolean("canJoinLuckyDraw", false);
    }
    return bundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_outlet_stamp_cards_to_luck_draw_info;
  }

  /**
   * Like getArguments, this reads an unset flag as false, so equals, hashCode and toString, which
   * call it, also work on a fresh instance.
   */
  public final boolean getCanJoinLuckyDraw() {
    return Boolean.TRUE.equals(this.arguments.get("canJoinLuckyDraw"));
  }

  public final String getTicketId() {
    // Returns null both when the key is unset and when it holds null.
    return (String) this.arguments.get("ticketId");
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && ActionOutletStampCardsToLuckDrawInfo.class == obj.getClass()) {
      ActionOutletStampCardsToLuckDrawInfo actionOutletStampCardsToLuckDrawInfo =
          (ActionOutletStampCardsToLuckDrawInfo) obj;
      // Presence is compared before value, so two instances whose getters agree can still be
      // unequal.
      if (this.arguments.containsKey("ticketId")
          != actionOutletStampCardsToLuckDrawInfo.arguments.containsKey("ticketId")) {
        return false;
      }
      if (getTicketId() != null
          ? !getTicketId().equals(actionOutletStampCardsToLuckDrawInfo.getTicketId())
          : actionOutletStampCardsToLuckDrawInfo.getTicketId() != null) {
        return false;
      }
      if (this.arguments.containsKey("canJoinLuckyDraw")
          != actionOutletStampCardsToLuckDrawInfo.arguments.containsKey("canJoinLuckyDraw")) {
        return false;
      }
      if (getCanJoinLuckyDraw() != actionOutletStampCardsToLuckDrawInfo.getCanJoinLuckyDraw()) {
        return false;
      }
      return true;
    } return false;
  }

  @Override
  public final int hashCode() {
    int i;
    if (getTicketId() != null) {
      i = getTicketId().hashCode();
    } else {
      i = 0;
    }
    // Mixes ticketId, flag and action id with factor 31. With no ticketId and the flag false, it
    // gives ((0 + 31) * 31 + 0) * 31 + id, that is 29791 plus the action id. Key presence is
    // ignored, which only lets more unequal instances share a hash.
    int hashCode = ((((getCanJoinLuckyDraw() ? 1 : 0) + ((i + 31) * 31)) * 31) + R.id.action_outlet_stamp_cards_to_luck_draw_info);
    return hashCode;
  }

  @Override
  public final String toString() {
    return "ActionOutletStampCardsToLuckDrawInfo(actionId=" + R.id.action_outlet_stamp_cards_to_luck_draw_info + "){ticketId=" + getTicketId() + ", canJoinLuckyDraw=" + getCanJoinLuckyDraw() + "}";
  }
}
