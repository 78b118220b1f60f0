/*
 * Describes a header row with a user name, an optional cover photo and notification icon given as
 * drawable resource ids, and click listeners for the back, next, search and notification icons.
 * bind sets the name and listeners on every call but touches the two images only when their ids
 * are non-null. It falls back to a fixed drawable if setting the cover image throws. Setters call
 * onMutation before assigning, and equals and hashCode compare the name and ids by value and the
 * listeners by presence.
 */
package app.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.zenretix.customer.R;

public final class MainHeaderModel extends EpoxyModelWithHolder<UserHeaderBinding>
        implements GeneratedModel<UserHeaderBinding> {

    public String userName;

    /**
     * Drawable resource id for the cover image; it is boxed so that null can mean the image view
     * is left unchanged.
     */
    public Integer coverPhoto;

    /**
     * Drawable resource id for the notification icon; null leaves the icon as it was.
     */
    public Integer notiIcon;

    /**
     * bind attaches each of the four listeners to its own icon: next, back, search and
     * notification.
     */
    public View.OnClickListener onActionNext;

    public View.OnClickListener onActionBack;

    public View.OnClickListener onActionSearch;

    public View.OnClickListener onActionNoti;

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, UserHeaderBinding object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(UserHeaderBinding object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // One span whatever the total, so in a multi-column grid this header does not stretch
        // across the whole row.
        return 1;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_main_header;
    }

    @Override
    public UserHeaderBinding createNewHolder(android.view.ViewParent parent) {
        return new UserHeaderBinding();
    }

    @Override
    public void bind(UserHeaderBinding holder) {
        // With a null id the cover view is not touched, so a reused view keeps the image from its
        // previous bind.
        if (coverPhoto != null) {
            int imageResId = coverPhoto;
            // Any exception while setting the image swaps in the cv_guy1 drawable rather than
            // letting the bind fail.
            try {
                ((ImageView) holder.getIvCoverPhoto())
                        .setImageResource(imageResId);
            } catch (Exception e) {
                ((ImageView) holder.getIvCoverPhoto())
                        .setImageResource(R.drawable.cv_guy1);
            }
        }
        // Unlike the cover photo, setting this icon is not wrapped in a try, so an exception from
        // it leaves bind.
        if (notiIcon != null) {
            int notiResId = notiIcon;
            ((ImageView) holder.getIvNoti())
                    .setImageResource(notiResId);
        }
        ((TextView) holder.getTvUserName()).setText(userName);
        ((ImageView) holder.getIvBack())
                .setOnClickListener(onActionBack);
        ((ImageView) holder.getIvNext())
                .setOnClickListener(onActionNext);
        ((ImageView) holder.getIvNoti())
                .setOnClickListener(onActionNoti);
        ((ImageView) holder.getIvSearch())
                .setOnClickListener(onActionSearch);
    }

    /**
     * Nothing is cleared; images and listeners stay on the views until the next bind.
     */
    @Override
    public void unbind(UserHeaderBinding holder) {
    }

    @Override
    public MainHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "MainHeaderModel_{" +
                "userName=" + userName +
                ", coverPhoto=" + coverPhoto +
                ", notiIcon=" + notiIcon +
                ", onActionNext=" + onActionNext +
                ", onActionBack=" + onActionBack +
                ", onActionSearch=" + onActionSearch +
                ", onActionNoti=" + onActionNoti +
                "}" + super.toString();
    }

    /**
     * Base hash times 31^4, then the name and both ids by value and each listener as 1 or 0, the
     * same split that equals uses.
     */
    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (coverPhoto != null ? coverPhoto.hashCode() : 0);
        result = 31 * result + (notiIcon != null ? notiIcon.hashCode() : 0);
        result = 31 * result + (onActionNext != null ? 1 : 0);
        result = 31 * result + (onActionBack != null ? 1 : 0);
        result = 31 * result + (onActionSearch != null ? 1 : 0);
        result = 31 * result + (onActionNoti != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MainHeaderModel)) return false;
        if (!super.equals(o)) return false;

        MainHeaderModel that = (MainHeaderModel) o;

        if (userName != null ? !userName.equals(that.userName) : that.userName != null)
            return false;
        // Integer ids are compared with equals, not ==, so equal boxed values match even when they
        // are distinct objects.
        if (coverPhoto != null ? !coverPhoto.equals(that.coverPhoto) : that.coverPhoto != null)
            return false;
        if (notiIcon != null ? !notiIcon.equals(that.notiIcon) : that.notiIcon != null)
            return false;
        // The listener checks compare only null-ness, so new listener instances alone do not mark
        // the header as changed.
        if ((onActionNext == null) != (that.onActionNext == null)) return false;
        if ((onActionBack == null) != (that.onActionBack == null)) return false;
        if ((onActionSearch == null) != (that.onActionSearch == null)) return false;
        if ((onActionNoti == null) != (that.onActionNoti == null)) return false;
        return true;
    }

    // The generated builder setters that the controller calls.
    public MainHeaderModel id(CharSequence id) { super.id(id); return this; }
    public MainHeaderModel userName(String userName) { onMutation(); this.userName = userName; return this; }
    /**
     * Takes a boxed id; passing null makes bind skip the cover image.
     */
    public MainHeaderModel coverPhoto(Integer coverPhoto) { onMutation(); this.coverPhoto = coverPhoto; return this; }
    public MainHeaderModel notiIcon(Integer notiIcon) { onMutation(); this.notiIcon = notiIcon; return this; }
    /**
     * Wraps the model-aware listener for use as a View.OnClickListener; null stays null, so bind
     * clears that icon's click handler.
     */
    public MainHeaderModel onActionNext(com.airbnb.epoxy.OnModelClickListener<MainHeaderModel, UserHeaderBinding> listener) { onMutation(); this.onActionNext = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener); return this; }
    public MainHeaderModel onActionBack(com.airbnb.epoxy.OnModelClickListener<MainHeaderModel, UserHeaderBinding> listener) { onMutation(); this.onActionBack = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener); return this; }
    public MainHeaderModel onActionSearch(com.airbnb.epoxy.OnModelClickListener<MainHeaderModel, UserHeaderBinding> listener) { onMutation(); this.onActionSearch = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener); return this; }
    public MainHeaderModel onActionNoti(com.airbnb.epoxy.OnModelClickListener<MainHeaderModel, UserHeaderBinding> listener) { onMutation(); this.onActionNoti = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener); return this; }
}
