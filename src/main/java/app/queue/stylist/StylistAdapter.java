package app.queue.stylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBinding;

import app.card.internal.ClickHandler;

import collections.CollectionExtensions;

import com.airbnb.epoxy.ItemDiffCallback;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.outlet.stylist.Stylist;

import de.hdodenhof.circleimageview.CircleImageView;

import extensions.FragmentNavigationKt;
import extensions.ViewLookup;

import app.help.HelpClickListener;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import recycler.PaymentListAdapter;
import recycler.PaymentViewHolder;

import text.StringExtensions;

/**
 * Adapter for the stylist list. It tracks a single selected row by its position, not by stylist.
 */
public final class StylistAdapter extends PaymentListAdapter {
    public final Function1 onSelectStylist;
    public final Function1 onToggleFavourite;
    public int selectedPosition;

    public StylistAdapter(StylistSelectionHandler onSelectStylist, StylistSelectionHandler onToggleFavourite) {
        super(new ItemDiffCallback(20));
        this.onSelectStylist = onSelectStylist;
        this.onToggleFavourite = onToggleFavourite;
        // This starting value matches no row unless the list has more than 1000 items, so at first
        // every row shows unchecked.
        this.selectedPosition = 1000;
    }

    @Override
    public final void onBindViewHolder(PaymentViewHolder paymentViewHolder, int position) {
        StylistViewHolder holder = (StylistViewHolder) paymentViewHolder;
        // getItem is expected to return a Stylist. A null item throws here.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Stylist stylist = (Stylist) item;
        int selectedPosition = this.selectedPosition;
        ProfileBinding profileBinding = holder.binding;
        ((TextView) profileBinding.extraObject).setText(stylist.getName());
        String name = stylist.getName();
        String str = "";
        // A null name is treated as empty, so the initial becomes "".
        if (name == null) {
            name = "";
        }
        // The initial is the first letter of the first space-separated word. For example, "john
        // smith" gives "john", which becomes "J".
        String firstWord = (String) CollectionExtensions.first(StringExtensions.split(name, new String[]{" "}, 0, 6));
        // An empty first word has no initial to show
        String substring = firstWord.isEmpty() ? "" : firstWord.substring(0, 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Upper-casing uses the device locale, so the same letter can map differently between
        // locales. For example, "i" becomes "İ" under Turkish.
        String upperCase = substring.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        String imageUrl = stylist.getImageUrl();
        // The image is loaded only for a non-null, non-blank URL. Otherwise the initial is shown
        // in the header text.
        if (imageUrl != null && !StringExtensions.isBlank(imageUrl)) {
            CircleImageView ivStylist = (CircleImageView) profileBinding.headerLayout;
            Intrinsics.checkNotNullExpressionValue(ivStylist, "ivStylist");
            String imageUrl2 = stylist.getImageUrl();
            if (imageUrl2 == null) {
                imageUrl2 = str;
            }
            FragmentNavigationKt.loadImage(ivStylist, imageUrl2);
        } else {
            TextView tvHeader = profileBinding.emailText;
            Intrinsics.checkNotNullExpressionValue(tvHeader, "tvHeader");
            // 0 is View.VISIBLE.
            tvHeader.setVisibility(0);
            tvHeader.setText(upperCase);
        }
        // Comparing against Boolean.TRUE makes a null favourited value count as not favourite.
        boolean favourited = Intrinsics.areEqual(stylist.getFavourited(), Boolean.TRUE);
        ViewGroup root = profileBinding.root;
        View imageView = profileBinding.imageView;
        if (favourited) {
            ((ImageView) imageView).setImageDrawable(ContextCompat.getDrawable(((ConstraintLayout) root).getContext(), R.drawable.ic_fav_on));
        } else {
            ((ImageView) imageView).setImageDrawable(ContextCompat.getDrawable(((ConstraintLayout) root).getContext(), R.drawable.ic_fav_off));
        }
        ((ImageView) imageView).setOnClickListener(new ClickHandler(16, holder, stylist));
        View shapeView = profileBinding.shapeView;
        // The check mark is decided only at bind time. A row changes its check state only when it
        // is rebound.
        if (selectedPosition == position) {
            ((ImageView) shapeView).setImageResource(R.drawable.ic_check_on);
        } else {
            ((ImageView) shapeView).setImageResource(R.drawable.ic_check_off);
        }
        TextView textView = (TextView) profileBinding.footerText;
        Intrinsics.checkNotNull(textView);
        // 0 is View.VISIBLE and 8 is View.GONE. The break label shows only for stylists on break.
        textView.setVisibility(stylist.isBreak() ? 0 : 8);
        // The break text is set even when the label is hidden.
        textView.setText(textView.getContext().getString(R.string.lbl_on_break, stylist.getOnBreakTime()));
        ((ConstraintLayout) profileBinding.actionButton).setOnClickListener(new HelpClickListener(this, position, 2));
    }

    @Override
    public final PaymentViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.item_stylist, parent, false);
        // missingId always holds the id currently being looked up, so the exception names the
        // first required view that is absent.
        int missingId = R.id.divider;
        ImageView divider = (ImageView) ViewLookup.findChildViewById(inflate, R.id.divider);
        if (divider != null) {
            missingId = R.id.ivCbStylist;
            ImageView ivCbStylist = (ImageView) ViewLookup.findChildViewById(inflate, R.id.ivCbStylist);
            if (ivCbStylist != null) {
                missingId = R.id.ivFavourite;
                ImageView ivFavourite = (ImageView) ViewLookup.findChildViewById(inflate, R.id.ivFavourite);
                if (ivFavourite != null) {
                    missingId = R.id.ivStylist;
                    CircleImageView ivStylist = (CircleImageView) ViewLookup.findChildViewById(inflate, R.id.ivStylist);
                    if (ivStylist != null) {
                        missingId = R.id.llName;
                        LinearLayout llName = (LinearLayout) ViewLookup.findChildViewById(inflate, R.id.llName);
                        if (llName != null) {
                            missingId = R.id.tvDescription;
                            TextView tvDescription = (TextView) ViewLookup.findChildViewById(inflate, R.id.tvDescription);
                            if (tvDescription != null) {
                                missingId = R.id.tvHeader;
                                TextView tvHeader = (TextView) ViewLookup.findChildViewById(inflate, R.id.tvHeader);
                                if (tvHeader != null) {
                                    missingId = R.id.tvName;
                                    TextView tvName = (TextView) ViewLookup.findChildViewById(inflate, R.id.tvName);
                                    if (tvName != null) {
                                        missingId = R.id.tvOnBreak;
                                        TextView tvOnBreak = (TextView) ViewLookup.findChildViewById(inflate, R.id.tvOnBreak);
                                        if (tvOnBreak != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            ProfileBinding profileBinding = new ProfileBinding(constraintLayout, constraintLayout, divider, ivCbStylist, ivFavourite, ivStylist, llName, tvDescription, tvHeader, tvName, tvOnBreak);
                                            // -1 is MATCH_PARENT for the width and -2 is
                                            // WRAP_CONTENT for the height, so each row spans the
                                            // list.
                                            constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                                            return new StylistViewHolder(profileBinding, this.onToggleFavourite);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from item_stylist.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
