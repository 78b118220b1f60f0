/*
 * RecyclerView adapter for the notification edit list. onCreateViewHolder inflates
 * item_notification_edit, looks up each required child by id and wraps them in a MediaBinding held
 * by a NotificationViewHolder. onBindViewHolder fills those views from the Notification at a
 * position. The callback given to the constructor is passed to every view holder and invoked with
 * the bound notification when the item's frame layout is tapped.
 */
package app.notification.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.binding.MediaBinding;
import com.airbnb.epoxy.w_2;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.notification.Notification;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends ListAdapter<Object, NotificationViewHolder> {
    /**
     * Stored without a null check here; NotificationViewHolder checks it when each holder is
     * built.
     */
    public final Function1 onItemSelected;

    public NotificationAdapter(Function1<Notification, kotlin.Unit> onItemSelected) {
        super(new w_2(10));
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final void onBindViewHolder(NotificationViewHolder paymentViewHolder, int position) {
        final NotificationViewHolder notificationViewHolder = (NotificationViewHolder) paymentViewHolder;
        final Object item = this.getItem(position);
        // The null check reports "getItem(...)", and the cast requires every item in the list to
        // be a Notification.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        final Notification notification = (Notification) item;
        // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE. The last row hides the divider, but
        // the view still keeps its space.
        final boolean isLast = position == getCurrentList().size() - 1;
        final MediaBinding binding = notificationViewHolder.binding;
        if (isLast) {
            binding.cvMedia.setVisibility(4);
        } else {
            binding.cvMedia.setVisibility(0);
        }
        // Read notifications hide the field checked as ivUnread with INVISIBLE, which keeps its
        // layout space.
        if (notification.isRead()) {
            final ImageView fourthView = (ImageView) binding.errorLoader;
            Intrinsics.checkNotNullExpressionValue(fourthView, "ivUnread");
            fourthView.setVisibility(4);
        } else {
            final ImageView fourthView2 = (ImageView) binding.errorLoader;
            Intrinsics.checkNotNullExpressionValue(fourthView2, "ivUnread");
            fourthView2.setVisibility(0);
        }
        ((TextView) binding.loaderView).setText(notification.getTitle());
        ((TextView) binding.youtubePlayer).setText(notification.getContent());
        // The date text is shown exactly as getDateTime returns it; no formatting happens here.
        binding.tvError.setText(notification.getDateTime());
        ((MaterialCheckBox) binding.btnNext).setChecked(notification.isSelected());
        ((FrameLayout) binding.audioPlayerView).setOnClickListener(view -> notificationViewHolder.onItemSelected.invoke(notification));
    }

    @Override
    public final NotificationViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_notification_edit, recyclerView, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.cbSelect;
        // missingId is updated before each lookup, so the exception below names the first child
        // that is missing; for example, a layout without tvDateTime fails naming tvDateTime.
        final MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, R.id.cbSelect);
        if (materialCheckBox != null) {
            missingId = R.id.divider;
            final View dividerView = ViewBindings.findChildViewById(inflate, R.id.divider);
            if (dividerView != null) {
                missingId = R.id.flCheckBox;
                final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flCheckBox);
                if (frameLayout != null) {
                    missingId = R.id.ivUnread;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivUnread);
                    if (imageView != null) {
                        missingId = R.id.tvDateTime;
                        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDateTime);
                        if (textView != null) {
                            missingId = R.id.tvDescription;
                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                            if (textView2 != null) {
                                missingId = R.id.tvTitle;
                                final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (textView3 != null) {
                                    // The inflated root must be a ConstraintLayout; it becomes the
                                    // binding's root and the holder's item view.
                                    final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    return new NotificationViewHolder(new MediaBinding(constraintLayout, materialCheckBox, dividerView, frameLayout, imageView, textView, textView2, textView3), this.onItemSelected);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
