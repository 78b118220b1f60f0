package app.weldetor;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OutletItemBinding;
import app.stamps.StampAdapter;

import com.airbnb.epoxy.w_2;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.zenretix.customer.models.StampUIModel;
import com.zenretix.domain.type.models.account.WeldeTor;

import mapper.StampUiMapper;

import n4.p0_2;
import n4.u1_2;

public final class WeldeTorAdapter extends p0_2 {
    public StampUiMapper stampUiMapper;
    public final kotlin.jvm.functions.Function1 onClickTermAndConditions;
    public final kotlin.jvm.functions.Function1 onSelectedWeldeTor;

    public WeldeTorAdapter(WeldeTorCallback onSelectedWeldeTor, WeldeTorCallback onClickTermAndConditions) {
        super(new w_2(2));
        this.onSelectedWeldeTor = onSelectedWeldeTor;
        this.onClickTermAndConditions = onClickTermAndConditions;
    }

    @Override
    public final void f(u1_2 viewHolder, int i) {
        WeldeTorViewHolder holder = (WeldeTorViewHolder) viewHolder;
        Object item = q(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        WeldeTor weldeTor = (WeldeTor) item;
        StampUiMapper stampUiMapper2 = this.stampUiMapper;
        // stampUiMapper is not set by the constructor, so it must be assigned before any item
        // binds.
        kotlin.jvm.internal.Intrinsics.checkNotNull(stampUiMapper2);
        StampUIModel weldeTorUi = stampUiMapper2.map(weldeTor);
        OutletItemBinding binding = holder.binding;
        LinearLayout llExpiry = (LinearLayout) binding.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llExpiry, "llExpiry");
        // An unexpired card gives 0 (VISIBLE); an expired card gives 8 (GONE). The click handler
        // reapplies this rule.
        llExpiry.setVisibility(((!weldeTor.isExpired()) ? 1 : 0) != 0 ? 0 : 8);
        binding.expiredDateText.setText(weldeTor.getExpiryDate());
        ImageView ivStamp = (ImageView) binding.stampGroupIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivStamp, "ivStamp");
        // The unread marker is VISIBLE only for unread cards, and GONE otherwise.
        ivStamp.setVisibility((weldeTor.getUnread() ? 1 : 0) != 0 ? 0 : 8);
        ((MaterialTextView) binding.stampListView).setText(weldeTor.getOutletName());
        ((MaterialTextView) binding.clickableLayout).setText(binding.getRoot().getContext().getString(R.string.message_outlet_stamp_cards, new Object[]{weldeTorUi.getMaxStamps()}));
        ((Group) binding.weldeTorIcon).setVisibility(8);
        ((Group) binding.stampIcon).setVisibility(0);
        // a recycled holder starts collapsed again, matching the groups above
        holder.expanded = false;
        boolean isExpired = weldeTor.isExpired();
        // A new StampAdapter is made on every bind, so a recycled row never keeps the previous
        // card's expired flag.
        p0_2 stampAdapter = new StampAdapter(isExpired);
        RecyclerView recyclerView = (RecyclerView) binding.termsText;
        binding.getRoot().getContext();
        recyclerView.setLayoutManager(new GridLayoutManager());
        recyclerView.setAdapter(stampAdapter);
        stampAdapter.r(weldeTorUi.getStamps());
        // Argument order picks the listener mode. (card, holder) toggles the row; shadowView's
        // (holder, card) opens the terms.
        binding.getRoot().setOnClickListener(new WeldeTorClickListener(weldeTor, holder));
        ((TextView) binding.shadowView).setOnClickListener(new WeldeTorClickListener(holder, weldeTor));
        // Each pair is (full, half). Expired cards get the expired drawables.
        pm.g_2 expiringStampIcon = weldeTor.isExpired() ? new pm.g_2(Integer.valueOf(R.drawable.bg_expired_stamp_card_full), Integer.valueOf(R.drawable.bg_expired_stamp_card_half)) : new pm.g_2(Integer.valueOf(R.drawable.bg_stamp_card_full), Integer.valueOf(R.drawable.bg_stamp_card_half));
        // The full drawable goes to weldeTorNameText and the half drawable goes to
        // weldeTorCaptionText.
        int intValue = ((Number) expiringStampIcon.a).intValue();
        int intValue2 = ((Number) expiringStampIcon.b).intValue();
        ((ImageView) binding.weldeTorCaptionText).setImageResource(intValue2);
        ((ImageView) binding.weldeTorNameText).setImageResource(intValue);
    }

    @Override
    public final u1_2 h(int i, RecyclerView recyclerView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches holder views itself.
        return new WeldeTorViewHolder(OutletItemBinding.bind(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_stamp_card, recyclerView, false)), this.onSelectedWeldeTor, this.onClickTermAndConditions);
    }
}
