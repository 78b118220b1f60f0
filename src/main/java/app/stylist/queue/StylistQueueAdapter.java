/*
 * Shows a list of stylists in a RecyclerView, one row per item, with a favourite heart, a photo or
 * an initial, the name and an on-break label. onCreateViewHolder inflates the row layout, looks up
 * each required child view and wraps them in a WeldeTorBinding. A StylistViewHolder holds that
 * binding together with the favourite callback given at construction. onBindViewHolder fills the
 * binding from the Stylist at the position and attaches click listeners that pass that stylist to
 * the callback. Because holders are reused, each bind sets the heart, photo, header and break
 * views again instead of relying on what a previous row left.
 */
package app.stylist.queue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.WeldeTorBinding;
import app.outlet.details.OutletSelectionLambda;
import app.util.ViewContentKt;

import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.w_2;
import com.airbnb.lottie.LottieAnimationView;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.outlet.stylist.Stylist;


import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Items are typed as Object, so onBindViewHolder casts each one to Stylist; a submitted list
 * holding anything else fails with ClassCastException at bind time.
 */
public final class StylistQueueAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Handed to every holder this adapter creates; the click listeners call it with the row's
     * Stylist.
     */
    public final Function1 onToggleFavourite;


    public StylistQueueAdapter(OutletSelectionLambda lambda) {
        super(new w_2(13));
        onToggleFavourite = lambda;
    }

    /**
     * viewType is ignored, so every row gets the same layout and holder type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the root's layout params are resolved against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stylist_in_queue, parent, false);
        // i always holds the id being looked up. When a lookup returns null, control drops out of
        // the nesting to the throw below with that id, so the message names the first missing
        // view; a layout lacking both tvName and tvOnBreak reports only tvName.
        int i = R.id.divider;
        View divider = ViewBindings.findChildViewById(inflate, i);
        if (divider != null) {
            i = R.id.heartAnimation;
            LottieAnimationView heartAnimation = (LottieAnimationView) ViewBindings.findChildViewById(inflate, i);
            if (heartAnimation != null) {
                i = R.id.ivFavourite;
                ImageView ivFavourite = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (ivFavourite != null) {
                    i = R.id.ivStylist;
                    CircleImageView ivStylist = (CircleImageView) ViewBindings.findChildViewById(inflate, i);
                    if (ivStylist != null) {
                        i = R.id.llName;
                        LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (llName != null) {
                            i = R.id.tvHeader;
                            TextView tvHeader = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (tvHeader != null) {
                                i = R.id.tvName;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (tvName != null) {
                                    i = R.id.tvOnBreak;
                                    TextView tvOnBreak = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (tvOnBreak != null) {
                                        // The inflated root itself is the ConstraintLayout, and
                                        // the holder later uses it as its item view.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        WeldeTorBinding binding = new WeldeTorBinding(constraintLayout, divider,
                                                heartAnimation, ivFavourite, ivStylist, llName, tvHeader, tvName, tvOnBreak);
                                        return new StylistViewHolder(binding, onToggleFavourite);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child was not found; getResourceName turns the id into its
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call overwrites the holder's views for the stylist at position; new listeners are made
     * on every bind so they capture this stylist rather than one bound earlier into the same
     * holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates StylistViewHolder instances.
        StylistViewHolder viewHolder = (StylistViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Stylist stylist = (Stylist) item;

        Boolean isFavourited = stylist.getFavourited();
        // A null favourited flag is shown the same as false.
        boolean booleanValue = isFavourited != null ? isFavourited.booleanValue() : false;
        WeldeTorBinding weldeTorBinding = viewHolder.binding;

        // Favourited: the static icon goes INVISIBLE (4), which keeps its space, and the animation
        // view shows (0) and plays.
        if (booleanValue) {
            ((ImageView) weldeTorBinding.iconView).setVisibility(4);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) weldeTorBinding.listView;
            lottieAnimationView.setVisibility(0);
            lottieAnimationView.playAnimation();
        } else {
            ((LottieAnimationView) weldeTorBinding.listView).cancelAnimation();
            ImageView heartAnimation = (ImageView) weldeTorBinding.iconView;

            heartAnimation.setVisibility(0);
            ((LottieAnimationView) weldeTorBinding.listView).setVisibility(4);
            // The context comes from the binding root, so the drawable is resolved with the row's
            // theme.
            Context context = weldeTorBinding.getConstraintRoot().getContext();

            // The off-heart drawable is set on every unfavourited bind, and the animation is
            // cancelled first, so a recycled row neither keeps an earlier image nor keeps playing
            // a heart from a previous stylist.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_fav_off);
            heartAnimation.setImageDrawable(drawable);
        }

        String name = stylist.getName();
        if (name == null) {
            name = "";
        }
        // The name is split on spaces. The first character of the first part, upper-cased
        // in the default locale, is the fallback initial. An empty part gives an empty initial.
        String nameStr = (String) CollectionsKt.first(StringsKt.split(name, new String[]{" "}, false, 0));
        // The isEmpty guard keeps substring from throwing StringIndexOutOfBoundsException when the
        // first part has no characters.
        String s = nameStr.isEmpty() ? "" : nameStr.substring(0, 1);
        Intrinsics.checkNotNullExpressionValue(s, "substring(...)");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Example: "anna lee" splits into "anna" and "lee", the first part gives "a", and
        // upper-casing yields "A" as the header text.
        String upperCase = s.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");


        String imageUrl = stylist.getImageUrl();
        // The photo loads only for a non-null, non-blank URL; otherwise the header shows the
        // initial.
        if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
            CircleImageView ivStylist = (CircleImageView) weldeTorBinding.badgeView;
            Intrinsics.checkNotNullExpressionValue(ivStylist, "ivStylist");
            String imageUrl2 = stylist.getImageUrl();
            if (imageUrl2 == null) {
                imageUrl2 = "";
            }
            // ViewContentKt.load fills ivStylist from the URL; the header text is then hidden but
            // keeps its space in the layout.
            ViewContentKt.load(ivStylist, imageUrl2);
            ((TextView) weldeTorBinding.titleView).setVisibility(View.INVISIBLE);
        } else {
            ((CircleImageView) weldeTorBinding.badgeView).setImageDrawable(null);
            // The photo is cleared first so a recycled row does not show the previous stylist's
            // image next to the initial.
            TextView tvHeader = (TextView) weldeTorBinding.titleView;
            Intrinsics.checkNotNullExpressionValue(tvHeader, "tvHeader");
            tvHeader.setVisibility(0);
            ((TextView) weldeTorBinding.titleView).setText(upperCase);
        }


        ((TextView) weldeTorBinding.secondaryView).setText(stylist.getName());


        ((ImageView) weldeTorBinding.iconView).setOnClickListener(new StylistClickListener(viewHolder, stylist, 0));
        ((LottieAnimationView) weldeTorBinding.listView).setOnClickListener(new StylistClickListener(viewHolder, stylist, 1));

        // The on-break label is shown (0) only when isBreak is true and removed from layout (8,
        // GONE) otherwise; its text is filled either way, from lbl_on_break formatted with
        // getOnBreakTime.
        TextView textView = (TextView) weldeTorBinding.tertiaryView;
        Intrinsics.checkNotNull(textView);
        textView.setVisibility(stylist.isBreak() ? 0 : 8);
        textView.setText(textView.getContext().getString(R.string.lbl_on_break, stylist.getOnBreakTime()));
    }

}
