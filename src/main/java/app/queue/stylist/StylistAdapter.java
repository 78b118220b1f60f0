/*
 * Shows stylists in a RecyclerView list, one item_stylist row each, and tracks a single selected
 * row. onCreateViewHolder inflates a row and checks that each child view it needs exists.
 * onBindViewHolder fills in the name, avatar or initial, favourite icon, check mark and break
 * label from the Stylist at that position. A tap on the favourite icon passes the stylist id to
 * the toggle callback held by the view holder. A tap on the row sets selectedPosition, redraws the
 * whole list and hands the stylist to onSelectStylist.
 */
package app.queue.stylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.util.ViewContentKt;

import com.airbnb.epoxy.w_2;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.outlet.stylist.Stylist;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class StylistAdapter extends ListAdapter<Object, StylistViewHolder> {
    /**
     * Receives the Stylist of the tapped row after selectedPosition has already changed.
     */
    public final Function1 onSelectStylist;
    /**
     * The adapter never calls this itself. It hands it to each view holder, and the favourite
     * icon's listener calls the holder's copy with the stylist id.
     */
    public final Function1 onToggleFavourite;
    /**
     * Starts at 1000, a position no row has in a list shorter than 1001 items, so no check mark
     * shows until a row is tapped.
     */
    public int selectedPosition;

    public StylistAdapter(Function1<Stylist, kotlin.Unit> onSelectStylist, Function1<String, kotlin.Unit> onToggleFavourite) {
        super(new w_2(20));
        this.onSelectStylist = onSelectStylist;
        this.onToggleFavourite = onToggleFavourite;
        this.selectedPosition = 1000;
    }

    @Override
    public final void onBindViewHolder(StylistViewHolder paymentViewHolder, int position) {
        StylistViewHolder holder = (StylistViewHolder) paymentViewHolder;
        // The list is typed Object, so each item is cast to Stylist, and an item of any other type
        // fails here.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Stylist stylist = (Stylist) item;
        int selectedPosition = this.selectedPosition;
        View profileBinding = holder.itemView;
        ((TextView) profileBinding.findViewById(R.id.tvName)).setText(stylist.getName());
        String name = stylist.getName();
        String str = "";
        if (name == null) {
            name = "";
        }
        // Example: "anna maria lee" gives the first word "anna" and, after upper-casing in the
        // default locale, the initial "A". A null name, an empty name, or a name that starts with
        // a space gives an empty first word.
        String firstWord = name.split(" ")[0];
        // An empty first word has no initial to show
        String substring = firstWord.isEmpty() ? "" : firstWord.substring(0, 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String upperCase = substring.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        String imageUrl = stylist.getImageUrl();
        // A blank URL counts as missing, so a URL of only whitespace shows the initial instead of
        // loading an image.
        if (imageUrl != null && !imageUrl.isBlank()) {
            ImageView ivStylist = profileBinding.findViewById(R.id.ivStylist);
            Intrinsics.checkNotNullExpressionValue(ivStylist, "ivStylist");
            // The URL is read again from the stylist. The fallback to an empty string keeps null
            // from reaching load.
            String imageUrl2 = stylist.getImageUrl();
            if (imageUrl2 == null) {
                imageUrl2 = str;
            }
            ViewContentKt.load(ivStylist, imageUrl2);
            // 8 is View.GONE.
            profileBinding.findViewById(R.id.tvHeader).setVisibility(8);
        } else {
            TextView tvHeader = profileBinding.findViewById(R.id.tvHeader);
            Intrinsics.checkNotNullExpressionValue(tvHeader, "tvHeader");
            tvHeader.setVisibility(0);
            tvHeader.setText(upperCase);
            ((ImageView) profileBinding.findViewById(R.id.ivStylist)).setImageDrawable(null);
        }
        // Only Boolean.TRUE counts as favourited. Both null and false show the off icon.
        boolean favourited = Intrinsics.areEqual(stylist.getFavourited(), Boolean.TRUE);
        View root = profileBinding;
        View imageView = profileBinding.findViewById(R.id.ivFavourite);
        if (favourited) {
            ((ImageView) imageView).setImageDrawable(ContextCompat.getDrawable(((ConstraintLayout) root).getContext(), R.drawable.ic_fav_on));
        } else {
            ((ImageView) imageView).setImageDrawable(ContextCompat.getDrawable(((ConstraintLayout) root).getContext(), R.drawable.ic_fav_off));
        }
        ((ImageView) imageView).setOnClickListener(view -> holder.onToggleFavourite.invoke(stylist.getId()));
        View shapeView = profileBinding.findViewById(R.id.ivCbStylist);
        // The check mark follows the row index at bind time, not the stylist's identity.
        if (selectedPosition == position) {
            ((ImageView) shapeView).setImageResource(R.drawable.ic_check_on);
        } else {
            ((ImageView) shapeView).setImageResource(R.drawable.ic_check_off);
        }
        TextView textView = profileBinding.findViewById(R.id.tvOnBreak);
        Intrinsics.checkNotNull(textView);
        // The label text is filled in even when the label is hidden. Here 0 is View.VISIBLE and 8
        // is View.GONE.
        textView.setVisibility(stylist.isBreak() ? 0 : 8);
        textView.setText(textView.getContext().getString(R.string.lbl_on_break, stylist.getOnBreakTime()));
        ((ConstraintLayout) root).setOnClickListener(view -> {
            this.selectedPosition = position;
            // notifyDataSetChanged rebinds every row, so the previous row loses its check mark and
            // the tapped row gains one.
            notifyDataSetChanged();
            // getItem is called again at tap time, using the position captured when the row was
            // bound.
            onSelectStylist.invoke(getItem(position));
        });
    }

    @Override
    public final StylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.item_stylist, parent, false);
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // names the view that was not found. Example: if tvName is absent, the checks stop there
        // and the message carries the resource name of R.id.tvName.
        int missingId = R.id.divider;
        ImageView divider = (ImageView) ViewBindings.findChildViewById(inflate, R.id.divider);
        if (divider != null) {
            missingId = R.id.ivCbStylist;
            ImageView ivCbStylist = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCbStylist);
            if (ivCbStylist != null) {
                missingId = R.id.ivFavourite;
                ImageView ivFavourite = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivFavourite);
                if (ivFavourite != null) {
                    missingId = R.id.ivStylist;
                    ImageView ivStylist = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivStylist);
                    if (ivStylist != null) {
                        missingId = R.id.llName;
                        LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llName);
                        if (llName != null) {
                            missingId = R.id.tvDescription;
                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                            if (tvDescription != null) {
                                missingId = R.id.tvHeader;
                                TextView tvHeader = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeader);
                                if (tvHeader != null) {
                                    missingId = R.id.tvName;
                                    TextView tvName = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvName);
                                    if (tvName != null) {
                                        missingId = R.id.tvOnBreak;
                                        TextView tvOnBreak = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvOnBreak);
                                        if (tvOnBreak != null) {
                                            // The root is cast to ConstraintLayout, and
                                            // onBindViewHolder relies on the same cast for its
                                            // context and its row click listener.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the
                                            // row takes the full width and gets its height from
                                            // its content.
                                            constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                                            return new StylistViewHolder(constraintLayout, this.onToggleFavourite);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
