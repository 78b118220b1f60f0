package latestupdates;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.animation.ViewUtilsKt;
import utils.ImageLoadingKt;
import com.zenretix.customer.databinding.ItemLatestUpdateBinding;

import com.airbnb.epoxy.w_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.promotion.PromotionOrArticle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Adapter for latest update rows. showDivider and the click callback are handed to every holder it
 * creates.
 */
public final class LatestUpdatesAdapter extends ListAdapter {
    public final boolean showDivider;
    public final Function1 onItemClicked;

    public LatestUpdatesAdapter(Function1 onItemClicked, boolean showDivider) {
        super(new w_2(17));

        this.showDivider = showDivider;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LatestUpdateViewHolder holder1 = (LatestUpdateViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        PromotionOrArticle latestUpdate = (PromotionOrArticle) item;
        // Only the last row hides its divider.
        boolean isLast = position == getItemCount() - 1;
        ItemLatestUpdateBinding binding = holder1.binding;
        ShapeableImageView ivUpdate = binding.ivBanner;
        Intrinsics.checkNotNullExpressionValue(ivUpdate, "ivBanner");
        ImageLoadingKt.loadImage(ivUpdate, latestUpdate.getImageUrl());
        String title;
        // One-for-one items build their title from a string resource filled with the outlet name.
        // Other items show their own title and category name.
        if (latestUpdate.isOneForOne()) {
            title = binding.root.getContext().getString(R.string.title_one_for_one_promotion, latestUpdate.getOutletName());
        } else {
            binding.tvTitle.setText(latestUpdate.getCategoryName());
            title = latestUpdate.getTitle();
        }
        // A null title throws NullPointerException here instead of showing blank text.
        Intrinsics.checkNotNull(title);
        binding.tvDescription.setText(title);
        binding.root.setOnClickListener(v -> holder1.onItemClicked.invoke(latestUpdate));
        // When showDivider is false, the divider's visibility is never changed.
        if (holder1.showDivider) {
            View divider = binding.divider;
            if (isLast) {
                Intrinsics.checkNotNullExpressionValue(divider, "divider");
                ViewUtilsKt.hideView(divider);
            } else {
                Intrinsics.checkNotNullExpressionValue(divider, "divider");
                // 0 is View.VISIBLE. It is set explicitly so that a holder that once hid its
                // divider shows it again for a later row.
                divider.setVisibility(0);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_latest_update, parent, false);
        // id always names the child looked up last, so the exception names the first missing one.
        int id = R.id.divider;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.divider);
        if (findChildViewById != null) {
            id = R.id.ivBanner;
            ShapeableImageView imageView8 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivBanner);
            if (imageView8 != null) {
                id = R.id.tvDescription;
                MaterialTextView textView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                if (textView2 != null) {
                    id = R.id.tvTitle;
                    MaterialTextView textView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (textView3 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        ItemLatestUpdateBinding binding = new ItemLatestUpdateBinding(constraintLayout, findChildViewById, imageView8, textView2, textView3);
                        boolean z = this.showDivider;
                        Function1 onItemClicked = this.onItemClicked;
                        return new LatestUpdateViewHolder(binding, z, onItemClicked);
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        // Any missing child view fails at inflation with its resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }
}
