/*
 * Shows a list of PromotionOrArticle rows in a RecyclerView. ListAdapter keeps the current list
 * and diffs each update with the item callback given to super. onCreateViewHolder inflates
 * item_latest_update and hands each holder this adapter's divider flag and click callback.
 * onBindViewHolder fills the banner, title and description from the item and wires the row click.
 */
package latestupdates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.animation.ViewUtilsKt;

import com.airbnb.epoxy.w_2;
import com.bumptech.glide.Glide;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.promotion.PromotionOrArticle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;








public final class LatestUpdatesAdapter extends ListAdapter<PromotionOrArticle, LatestUpdateViewHolder> {
    public final boolean showDivider;
    public final Function1 onItemClicked;

    public LatestUpdatesAdapter(Function1 onItemClicked, boolean showDivider) {
        // The callback passed to ListAdapter decides which items and contents count as the same
        // when a new list is submitted.
        super((DiffUtil.ItemCallback) new w_2(17));

        this.showDivider = showDivider;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public final void onBindViewHolder(LatestUpdateViewHolder holder1, int position) {
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        PromotionOrArticle latestUpdate = (PromotionOrArticle) item;
        // Example: with three items, position 2 is last. The flag only controls the divider.
        boolean isLast = position == getCurrentList().size() - 1;
        View root = holder1.itemView;
        ImageView ivUpdate = root.findViewById(R.id.ivBanner);
        Glide.with(ivUpdate).load(latestUpdate.getImageUrl()).into(ivUpdate);
        String title;
        // One-for-one items show a title formatted with the outlet name and clear the description.
        // Clearing matters because a recycled row may still show an older item's text.
        if (latestUpdate.isOneForOne()) {
            title = root.getContext().getString(R.string.title_one_for_one_promotion, latestUpdate.getOutletName());
            ((TextView) root.findViewById(R.id.tvDescription)).setText("");
        } else {
            ((TextView) root.findViewById(R.id.tvDescription)).setText(latestUpdate.getCategoryName());
            title = latestUpdate.getTitle();
        }
        Intrinsics.checkNotNull(title);
        ((TextView) root.findViewById(R.id.tvTitle)).setText(title);
        // The listener captures this binding's item, so each rebind replaces it and a click
        // reports the item now shown.
        root.setOnClickListener(v -> holder1.onItemClicked.invoke(latestUpdate));
        if (holder1.showDivider) {
            View divider = root.findViewById(R.id.divider);
            // The 0 used below is View.VISIBLE. Both branches set the divider explicitly because a
            // recycled row may have been the last row before.
            if (isLast) {
                Intrinsics.checkNotNullExpressionValue(divider, "divider");
                ViewUtilsKt.hideView(divider);
            } else {
                Intrinsics.checkNotNullExpressionValue(divider, "divider");
                divider.setVisibility(0);
            }
        }
    }

    @Override
    public final LatestUpdateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_latest_update, parent, false);
        return new LatestUpdateViewHolder(view, this.showDivider, this.onItemClicked);
    }
}
