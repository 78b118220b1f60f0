/*
 * Holds the notification-edit screen's views, each set once in the constructor. getRoot answers
 * the RelativeLayout passed as root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of res/layout/fragment_notification_edit.xml, built by
 * app.notification.edit.NotificationEditBindingFactory.
 */
public final class NotificationEditBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MaterialButton btnAction;
    public final LinearLayoutCompat llAction;
    public final LinearLayout llEmpty;
    public final RecyclerView recyclerView;
    /**
     * The nested toolbar's binding, not a view.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvSelectAll;

    /**
     * Most parameters differ in type, so the compiler catches most swaps. But MaterialButton is
     * also a TextView, so a button passed for tvSelectAll would compile unnoticed.
     */
    public NotificationEditBinding(RelativeLayout root, MaterialButton btnAction, LinearLayoutCompat llAction,
            LinearLayout llEmpty, RecyclerView recyclerView, ToolbarBinding toolbar, TextView tvSelectAll) {
        this.root = root;
        this.btnAction = btnAction;
        this.llAction = llAction;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
