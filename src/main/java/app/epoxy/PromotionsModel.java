/*
 * Describes one promotion card drawn with the item_happening layout. bind writes a title, loads an
 * image URL with Glide, sets a description, hides the divider and attaches the click handler to
 * the root of a HappeningViewHolder. The title depends on isOneForOne: when it is set, a fixed
 * string resource replaces the category name. equals and hashCode cover the image URL, the flag,
 * the category and the description by value, and the handler only by presence, which is what Epoxy
 * uses to decide whether a card must be rebound.
 */
package app.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenretix.customer.R;
import app.ui.animation.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionsModel extends EpoxyModelWithHolder implements GeneratedModel {

    /**
     * Read on every bind; null at that point throws UninitializedPropertyAccessException, as does
     * a null description.
     */
    public String imageUrl;

    /**
     * When true, the title shows R.string.label_promotion and categoryName is never read.
     */
    public boolean isOneForOne;

    /**
     * Needed only when isOneForOne is false; then a null value throws at bind, otherwise it may
     * stay null.
     */
    public String categoryName;

    public String description;

    public View.OnClickListener clickListener;

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder, Object obj, int position) {
        HappeningViewHolder happeningViewHolder = (HappeningViewHolder) obj;
        // Under Epoxy's debug validation this throws if the hash changed after the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        HappeningViewHolder happeningViewHolder = (HappeningViewHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PromotionsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PromotionsModel promotionsModel = (PromotionsModel) obj;
        promotionsModel.getClass();
        String str = this.imageUrl;
        if (str == null ? promotionsModel.imageUrl != null : !str.equals(promotionsModel.imageUrl)) {
            return false;
        }
        if (this.isOneForOne != promotionsModel.isOneForOne) {
            return false;
        }
        String str2 = this.categoryName;
        if (str2 == null ? promotionsModel.categoryName != null : !str2.equals(promotionsModel.categoryName)) {
            return false;
        }
        String str3 = this.description;
        if (str3 == null ? promotionsModel.description != null : !str3.equals(promotionsModel.description)) {
            return false;
        }
        return (this.clickListener == null) == (promotionsModel.clickListener == null);
    }

    @Override
    public final void bind(Object obj) {
        HappeningViewHolder holder = (HappeningViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // For example, isOneForOne true with categoryName null still binds and shows the label
        // string, while false with categoryName "Food" shows "Food".
        if (this.isOneForOne) {
            ((TextView) holder.getTitle()).setText(((TextView) holder.getTitle()).getContext().getString(R.string.label_promotion));
        } else {
            TextView textView = (TextView) holder.getTitle();
            String str = this.categoryName;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryName");
                throw null;
            }
            textView.setText(str);
        }
        ((ImageView) holder.getImage()).setClipToOutline(true);
        // The clipToOutline call just above trims the loaded image to the view's outline; Glide
        // ties the request to this ImageView, so an earlier load on a recycled view is replaced by
        // this one.
        ImageView imageView = (ImageView) holder.getImage();
        String str2 = this.imageUrl;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
            throw null;
        }
        com.bumptech.glide.Glide.with(imageView).load(str2).into(imageView);
        TextView textView2 = (TextView) holder.getDescription();
        String str3 = this.description;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        textView2.setText(str3);
        // Runs on every bind, so no promotion card shows the divider from this shared layout.
        ViewUtilsKt.hideView((View) holder.getDivider());
        ((LinearLayout) holder.getRoot()).setOnClickListener(this.clickListener);
    }

    @Override
    public final int hashCode() {
        int hashCode = (super.hashCode() + 0) * 28629151;
        String str = this.imageUrl;
        // Mirrors equals field by field, with the flag and the handler's presence each adding 1 or
        // 0, so equal cards hash alike.
        int hashCode2 = (((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (this.isOneForOne ? 1 : 0)) * 31;
        String str2 = this.categoryName;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        return ((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // The layout whose inflated view Epoxy hands to the HappeningViewHolder created below.
        return R.layout.item_happening;
    }

    @Override
    public final PromotionsModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public final void unbind(Object obj) {
        HappeningViewHolder holder = (HappeningViewHolder) obj;
    }

    @Override
    public final String toString() {
        return "PromotionsModel_{imageUrl=" + this.imageUrl + ", isOneForOne=" + this.isOneForOne + ", categoryName=" + this.categoryName + ", description=" + this.description + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(android.view.ViewParent parent) {
        return new HappeningViewHolder();
    }

    // The generated builder setters that the controller calls.
    public PromotionsModel id(CharSequence id) { super.id(id); return this; }
    public PromotionsModel imageUrl(String imageUrl) { onMutation(); this.imageUrl = imageUrl; return this; }
    public PromotionsModel isOneForOne(boolean isOneForOne) { onMutation(); this.isOneForOne = isOneForOne; return this; }
    public PromotionsModel categoryName(String categoryName) { onMutation(); this.categoryName = categoryName; return this; }
    public PromotionsModel description(String description) { onMutation(); this.description = description; return this; }
    /**
     * Null clears the root's click handler at the next bind; otherwise the listener is wrapped so
     * Epoxy can pass it the model.
     */
    public PromotionsModel clickListener(com.airbnb.epoxy.OnModelClickListener listener) { onMutation(); this.clickListener = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener); return this; }
}
