/*
 * View holder that keeps a row's binding and the item click callback; its item view is the
 * binding's root view, and the callback must be non-null.
 */
package app.notification.edit;

import app.binding.MediaBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final MediaBinding binding;
    /**
     * Invoked by the adapter's click listener with the tapped notification.
     */
    public final Function1 onItemSelected;

    public NotificationViewHolder(MediaBinding mediaBinding, Function1 oneArgFunction) {
        super(mediaBinding.rootView);
        Intrinsics.checkNotNullParameter(oneArgFunction, "onItemSelected");
        this.binding = mediaBinding;
        this.onItemSelected = oneArgFunction;
    }

}
