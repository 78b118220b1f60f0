package app.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenretix.customer.R;
import d7.FragmentNavigationKt;
import app.ui.animation.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Promotion card drawn with item_happening through a HappeningViewHolder. The divider in that
 * layout is always hidden here.
 */
public final class PromotionsModel extends EpoxyModelWithHolder implements GeneratedModel {

    public String imageUrl;

    public boolean isOneForOne;

    public String categoryName;

    public String description;

    public View.OnClickListener clickListener;

    @Override
    public final void a(Object obj, int position) {
        HappeningViewHolder happeningViewHolder = (HappeningViewHolder) obj;
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object obj) {
        HappeningViewHolder happeningViewHolder = (HappeningViewHolder) obj;
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * categoryName is compared even when isOneForOne keeps it off screen, so changing it still
     * makes the models unequal. The listener counts by presence only.
     */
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

    /**
     * imageUrl and description must be non-null on every bind. categoryName must be non-null only
     * when isOneForOne is false, because the one-for-one branch shows the label_promotion string
     * instead. A null required field stops the bind before its view is set.
     */
    @Override
    public final void f(Object obj) {
        HappeningViewHolder holder = (HappeningViewHolder) obj;
        Intrinsics.k(holder, "holder");
        if (this.isOneForOne) {
            ((TextView) holder.title.getValue(holder, HappeningViewHolder.propertyDelegates[0])).setText(((TextView) holder.title.getValue(holder, HappeningViewHolder.propertyDelegates[0])).getContext().getString(R.string.label_promotion));
        } else {
            TextView textView = (TextView) holder.title.getValue(holder, HappeningViewHolder.propertyDelegates[0]);
            String str = this.categoryName;
            if (str == null) {
                Intrinsics.d0("categoryName");
                throw null;
            }
            textView.setText(str);
        }
        ((ImageView) holder.image.getValue(holder, HappeningViewHolder.propertyDelegates[2])).setClipToOutline(true);
        // Clipping to the outline was turned on just above, so the loaded image draws inside the
        // view's outline.
        ImageView imageView = (ImageView) holder.image.getValue(holder, HappeningViewHolder.propertyDelegates[2]);
        String str2 = this.imageUrl;
        if (str2 == null) {
            Intrinsics.d0("imageUrl");
            throw null;
        }
        FragmentNavigationKt.loadImage(imageView, str2);
        TextView textView2 = (TextView) holder.description.getValue(holder, HappeningViewHolder.propertyDelegates[1]);
        String str3 = this.description;
        if (str3 == null) {
            Intrinsics.d0("description");
            throw null;
        }
        textView2.setText(str3);
        // The divider is hidden on every bind, whatever the card's position.
        ViewUtilsKt.hideView((View) holder.divider.getValue(holder, HappeningViewHolder.propertyDelegates[3]));
        ((LinearLayout) holder.root.getValue(holder, HappeningViewHolder.propertyDelegates[4])).setOnClickListener(this.clickListener);
    }

    @Override
    public final int hashCode() {
        // Same 31^5 seed as the other models. Fields are folded in equals order, and isOneForOne
        // and the listener each add 1 or 0.
        int hashCode = (super.hashCode() + 0) * 28629151;
        String str = this.imageUrl;
        int hashCode2 = (((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (this.isOneForOne ? 1 : 0)) * 31;
        String str2 = this.categoryName;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        return ((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        return R.layout.item_happening;
    }

    @Override
    public final void l(long id) {
        super.l(id);
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final void s(Object obj) {
        HappeningViewHolder holder = (HappeningViewHolder) obj;
    }

    @Override
    public final String toString() {
        return "PromotionsModel_{imageUrl=" + this.imageUrl + ", isOneForOne=" + this.isOneForOne + ", categoryName=" + this.categoryName + ", description=" + this.description + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder u() {
        return new HappeningViewHolder();
    }
}
