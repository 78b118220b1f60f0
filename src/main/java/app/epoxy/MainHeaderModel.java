package app.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.v_2;
import com.zenretix.customer.R;

/**
 * Top header with the user name, a cover image, a notification icon and four action listeners.
 * Image ids are optional; the text and listeners are written on every bind.
 */
public final class MainHeaderModel extends d0_2<UserHeaderBinding>
        implements i0_2<UserHeaderBinding> {

    public String userName;

    public Integer coverPhoto;

    public Integer notiIcon;

    public View.OnClickListener onActionNext;

    public View.OnClickListener onActionBack;

    public View.OnClickListener onActionSearch;

    public View.OnClickListener onActionNoti;

    @Override
    public void a(UserHeaderBinding object, int position) {
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, UserHeaderBinding object) {
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public void c(v_2 modelCollector) {
        modelCollector.addInternal(this);
        d(modelCollector);
    }

    @Override
    public int j(int position) {
        return 1;
    }

    @Override
    public int i() {
        return R.layout.item_main_header;
    }

    @Override
    public UserHeaderBinding u() {
        return new UserHeaderBinding();
    }

    @Override
    public void f(UserHeaderBinding holder) {
        // A null coverPhoto leaves the image view untouched, so a reused view keeps whatever image
        // it showed before. Any exception while setting the id falls back to R.drawable.cv_guy1.
        if (coverPhoto != null) {
            // Unboxed only after the null check, since unboxing null would throw
            // NullPointerException.
            int imageResId = coverPhoto;
            try {
                ((ImageView) holder.ivCoverPhoto.a(holder, UserHeaderBinding.delegatedProperties[1]))
                        .setImageResource(imageResId);
            } catch (Exception e) {
                ((ImageView) holder.ivCoverPhoto.a(holder, UserHeaderBinding.delegatedProperties[1]))
                        .setImageResource(R.drawable.cv_guy1);
            }
        }
        // notiIcon has no fallback: an exception here propagates out of the bind. A null id
        // likewise leaves the current icon in place.
        if (notiIcon != null) {
            int notiResId = notiIcon;
            ((ImageView) holder.ivNoti.a(holder, UserHeaderBinding.delegatedProperties[5]))
                    .setImageResource(notiResId);
        }
        ((TextView) holder.tvUserName.a(holder, UserHeaderBinding.delegatedProperties[0])).setText(userName);
        ((ImageView) holder.ivBack.a(holder, UserHeaderBinding.delegatedProperties[2]))
                .setOnClickListener(onActionBack);
        ((ImageView) holder.ivNext.a(holder, UserHeaderBinding.delegatedProperties[3]))
                .setOnClickListener(onActionNext);
        ((ImageView) holder.ivNoti.a(holder, UserHeaderBinding.delegatedProperties[5]))
                .setOnClickListener(onActionNoti);
        ((ImageView) holder.ivSearch.a(holder, UserHeaderBinding.delegatedProperties[4]))
                .setOnClickListener(onActionSearch);
    }

    @Override
    public void s(UserHeaderBinding holder) {
    }

    @Override
    public void l(long id) {
        super.l(id);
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

    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        // Image ids compare by value, so the same resource id in a different Integer object still
        // counts as equal.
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
        if (coverPhoto != null ? !coverPhoto.equals(that.coverPhoto) : that.coverPhoto != null)
            return false;
        if (notiIcon != null ? !notiIcon.equals(that.notiIcon) : that.notiIcon != null)
            return false;
        // Listeners are compared by null-ness only, so replacing one set listener with another
        // changes neither equality nor the hash.
        if ((onActionNext == null) != (that.onActionNext == null)) return false;
        if ((onActionBack == null) != (that.onActionBack == null)) return false;
        if ((onActionSearch == null) != (that.onActionSearch == null)) return false;
        if ((onActionNoti == null) != (that.onActionNoti == null)) return false;
        return true;
    }

}
