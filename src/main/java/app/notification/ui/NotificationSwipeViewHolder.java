/*
 * Holds a notification row's view binding, whose root must be a SwipeHolder or the constructor's
 * cast throws ClassCastException.
 */
package app.notification.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zenretix.customer.component.SwipeHolder;

import app.binding.ReviewBinding;

public final class NotificationSwipeViewHolder extends RecyclerView.ViewHolder {
    public final ReviewBinding binding;

    public NotificationSwipeViewHolder(ReviewBinding binding) {
        super((SwipeHolder) binding.getRoot());
        this.binding = binding;
    }
}
