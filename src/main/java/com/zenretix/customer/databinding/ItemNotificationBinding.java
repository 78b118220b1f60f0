/*
 * Inflates and binds one notification row whose root is a SwipeHolder. inflate looks up the three
 * text views in a fixed order: date, description, then title. It builds the binding only when all
 * three are found, and otherwise throws a NullPointerException that names the first one not found.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretix.customer.R;
import com.zenretix.customer.component.SwipeHolder;

/** View binding of res/layout/item_notification.xml: a swipeable notification row. */
public final class ItemNotificationBinding implements ViewBinding {
    public final SwipeHolder root;
    public final TextView tvDateTime;
    public final TextView tvDescription;
    public final TextView tvTitle;

    private ItemNotificationBinding(SwipeHolder root, TextView tvDateTime, TextView tvDescription, TextView tvTitle) {
        this.root = root;
        this.tvDateTime = tvDateTime;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the root layout params from parent but
        // leaves adding it to that parent to the caller.
        View view = inflater.inflate(R.layout.item_notification, parent, false);
        // missingId is moved forward just before each lookup, so the message names the first
        // absent view. For example, with tvDateTime and tvDescription found but tvTitle absent, it
        // holds R.id.tvTitle when the throw is reached.
        int missingId = R.id.tvDateTime;
        TextView tvDateTime = ViewBindings.findChildViewById(view, R.id.tvDateTime);
        if (tvDateTime != null) {
            missingId = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(view, R.id.tvDescription);
            if (tvDescription != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (tvTitle != null) {
                    // The root is cast only after every child is found; a root that is not a
                    // SwipeHolder fails here with a ClassCastException.
                    return new ItemNotificationBinding((SwipeHolder) view, tvDateTime, tvDescription, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
