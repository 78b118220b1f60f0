/*
 * Navigation action that carries a title and URL to the common web view destination. The
 * constructor checks both values and stores them under "title" and "Url" in a map. getArguments
 * copies that map into a Bundle. getActionId returns the action resource. equals, hashCode and
 * toString all read the same two entries, so a copy made with the same strings compares equal and
 * gives the same hash.
 */
package app.weldetor;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenretix.customer.R;

import input.editing.HashCombiner;

import java.util.HashMap;

public final class ActionCommonWebView implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Title is checked first, so if both are null the exception names "title". Stores nothing
     * permanent on failure, since the object is never returned.
     */
    public ActionCommonWebView(String title, String Url) {
        if (title != null) {
            this.arguments.put("title", title);
            if (Url != null) {
                this.arguments.put("Url", Url);
                return;
            }
            throw new IllegalArgumentException("Argument \"Url\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final String getUrl() {
        return (String) this.arguments.get("Url");
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing it does not touch the stored arguments.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("Url")) {
            bundle.putString("Url", (String) this.arguments.get("Url"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_common_web_view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionCommonWebView actionCommonWebView = (ActionCommonWebView) obj;
        // Both keys are put by the constructor on any successful build, so these presence checks
        // only differ for a map changed after construction.
        if (this.arguments.containsKey("title") != actionCommonWebView.arguments.containsKey("title")) {
            return false;
        }
        // Null-safe comparison: two null titles match, a null and a non-null title do not.
        if (getTitle() == null ? actionCommonWebView.getTitle() != null : !getTitle().equals(actionCommonWebView.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("Url") != actionCommonWebView.arguments.containsKey("Url")) {
            return false;
        }
        if (getUrl() == null ? actionCommonWebView.getUrl() == null : getUrl().equals(actionCommonWebView.getUrl())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The title hash is folded first as (31 + titleHash) * 31. A null title gives (31 + 0) *
        // 31 = 961. That value goes to HashCombiner with the URL hash, 31 and the action id.
        return HashCombiner.combine((31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31, getUrl() != null ? getUrl().hashCode() : 0, 31, R.id.action_common_web_view);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionCommonWebView(actionId=2131361880){title=");
        sb.append(getTitle());
        sb.append(", Url=");
        sb.append(getUrl());
        sb.append("}");
        return sb.toString();
    }
}
