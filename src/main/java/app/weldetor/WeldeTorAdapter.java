/*
 * RecyclerView adapter for stamp cards. onCreateViewHolder inflates an item_stamp_card row into a
 * WeldeTorViewHolder holding the two callbacks. For each WeldeTor, onBindViewHolder gets a
 * StampUIModel from stateHolder and then sets the expiry, unread marker, name, caption, collapsed
 * state, an inner stamp grid, click listeners and card drawables. The click listeners later read
 * the holder's expanded flag, which bind resets.
 */
package app.weldetor;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretix.customer.databinding.ItemStampCardBinding;

import com.airbnb.epoxy.w_2;
import com.zenretix.customer.R;
import com.zenretix.customer.models.StampUIModel;
import com.zenretix.domain.type.models.account.WeldeTor;

import common.StateHolder;

public final class WeldeTorAdapter extends ListAdapter {
    /**
     * Maps each WeldeTor to the StampUIModel whose max stamps and stamp list fill the caption and
     * grid.
     */
    public StateHolder stateHolder;
    public final kotlin.jvm.functions.Function1 onClickTermAndConditions;
    public final kotlin.jvm.functions.Function1 onSelectedWeldeTor;

    public WeldeTorAdapter(OutletSelectionHandler onSelectedWeldeTor, OutletSelectionHandler onClickTermAndConditions) {
        super(new w_2(2));
        this.onSelectedWeldeTor = onSelectedWeldeTor;
        this.onClickTermAndConditions = onClickTermAndConditions;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WeldeTorViewHolder holder = (WeldeTorViewHolder) viewHolder;
        Object item = getItem(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        WeldeTor weldeTor = (WeldeTor) item;
        StateHolder stampUiMapper2 = this.stateHolder;
        // stateHolder is not set by the constructor, so it must be assigned before any item
        // binds.
        kotlin.jvm.internal.Intrinsics.checkNotNull(stampUiMapper2);
        StampUIModel weldeTorUi = stampUiMapper2.toWeldeTorDetail(weldeTor);
        ItemStampCardBinding binding = holder.binding;
        LinearLayout llExpiry = binding.llExpiry;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llExpiry, "llExpiry");
        // Resolves to 0 (VISIBLE) for a card that is not expired and 8 (GONE) for an expired one.
        llExpiry.setVisibility(((!weldeTor.isExpired()) ? 1 : 0) != 0 ? 0 : 8);
        // The date text is set even when its row is hidden, so it is current if the row is shown
        // later.
        binding.tvExpiredDate.setText(weldeTor.getExpiryDate());
        android.widget.ImageView ivStamp = binding.ivStamp;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivStamp, "ivStamp");
        // The marker is VISIBLE (0) only for an unread card; otherwise GONE (8).
        ivStamp.setVisibility((weldeTor.getUnread() ? 1 : 0) != 0 ? 0 : 8);
        binding.tvWeldeTorName.setText(weldeTor.getOutletName());
        // The caption is the string resource filled with the card's max stamps count.
        binding.tvWeldeTorCaption.setText(binding.getRoot().getContext().getString(R.string.message_outlet_stamp_cards, new Object[]{weldeTorUi.getMaxStamps()}));
        // Starts every bound row collapsed: expand GONE (8) and collapse VISIBLE (0).
        binding.expand.setVisibility(8);
        binding.collapse.setVisibility(0);
        // a recycled holder starts collapsed again, matching the groups above
        holder.expanded = false;
        boolean isExpired = weldeTor.isExpired();
        // A new stamp adapter is made on every bind, so a recycled row never keeps the previous
        // card's expired flag.
        ListAdapter stampAdapter = new app.garratec.WeldeTorAdapter(isExpired);
        RecyclerView recyclerView = binding.rvStamp;
        // Five columns per row, so a card with 12 stamps lays out in three rows of 5, 5 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 5));
        recyclerView.setAdapter(stampAdapter);
        // The inner adapter diffs and shows the model's stamps.
        stampAdapter.submitList(weldeTorUi.getStamps());
        // Argument order picks the listener mode. (card, holder) toggles the row; the terms
        // text's (holder, card) opens the terms.
        binding.getRoot().setOnClickListener(new WeldeTorClickListener(weldeTor, holder));
        binding.tvTermsConditions.setOnClickListener(new WeldeTorClickListener(holder, weldeTor));
        // Expired cards get the expired full and half drawables; other cards get the normal pair.
        kotlin.Pair expiringStampIcon = weldeTor.isExpired() ? new kotlin.Pair(Integer.valueOf(R.drawable.bg_expired_stamp_card_full), Integer.valueOf(R.drawable.bg_expired_stamp_card_half)) : new kotlin.Pair(Integer.valueOf(R.drawable.bg_stamp_card_full), Integer.valueOf(R.drawable.bg_stamp_card_half));
        // The full drawable goes to ivWeldeTor and the half drawable goes to ivWeldeTorGroup.
        int intValue = ((Number) expiringStampIcon.getFirst()).intValue();
        int intValue2 = ((Number) expiringStampIcon.getSecond()).intValue();
        binding.ivWeldeTorGroup.setImageResource(intValue2);
        binding.ivWeldeTor.setImageResource(intValue);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false so RecyclerView can add the row itself.
        return new WeldeTorViewHolder(ItemStampCardBinding.bind(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_stamp_card, recyclerView, false)), this.onSelectedWeldeTor, this.onClickTermAndConditions);
    }
}
