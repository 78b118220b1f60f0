/*
 * Binds an inflated notification detail screen. bind looks up the inner container, banner, title,
 * date, content and toolbar one after another, stops at the first one missing and throws an
 * exception that names it. The private constructor is called only when all six are found, so none
 * of the five views passed through directly is null. getRoot returns the outer LinearLayout that
 * was given to bind.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_notification_details.xml: the toolbar over a notification's banner, title, date and text. */
public final class FragmentNotificationDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * llRoot is found among root's descendants by findChildViewById, so it is a different view
     * from root even though both are LinearLayouts.
     */
    public final LinearLayout llRoot;
    public final ImageView ivBanner;
    public final TextView title;
    public final TextView dateTime;
    public final TextView content;
    public final ToolbarBinding toolbar;

    private FragmentNotificationDetailsBinding(LinearLayout root, LinearLayout llRoot, ImageView ivBanner, TextView title,
            TextView dateTime, TextView content, ToolbarBinding toolbar) {
        this.root = root;
        this.llRoot = llRoot;
        this.ivBanner = ivBanner;
        this.title = title;
        this.dateTime = dateTime;
        this.content = content;
        this.toolbar = toolbar;
    }

    public static FragmentNotificationDetailsBinding bind(View view) {
        // missingId trails the lookup chain: before each findChildViewById it is set to the id
        // being sought, so when a lookup returns null the error names that view. For example, if
        // tvTitle is absent, llRoot and ivBanner are found, missingId holds tvTitle's id, and the
        // later lookups never run.
        int missingId = R.id.llRoot;
        LinearLayout llRoot = ViewBindings.findChildViewById(view, R.id.llRoot);
        if (llRoot != null) {
            missingId = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(view, R.id.ivBanner);
            if (ivBanner != null) {
                missingId = R.id.tvTitle;
                TextView title = ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (title != null) {
                    missingId = R.id.tvDateTime;
                    TextView dateTime = ViewBindings.findChildViewById(view, R.id.tvDateTime);
                    if (dateTime != null) {
                        missingId = R.id.tvContent;
                        TextView content = ViewBindings.findChildViewById(view, R.id.tvContent);
                        if (content != null) {
                            missingId = R.id.toolbar;
                            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbarView != null) {
                                return new FragmentNotificationDetailsBinding((LinearLayout) view, llRoot, ivBanner, title,
                                        dateTime, content, ToolbarBinding.bindToolbar(toolbarView));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
