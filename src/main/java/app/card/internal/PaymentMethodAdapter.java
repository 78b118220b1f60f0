/*
 * Binds a list of payment methods to card rows in a RecyclerView. onCreateViewHolder inflates the
 * item layout, checks that each required child view exists, and wraps them in a binding inside a
 * PaymentMethodViewHolder that also holds the click callback. onBindViewHolder sets default text
 * and visibility, then lets the brand ordinal override them: it swaps the scheme logo, switches to
 * the alternate layout, or shows the add-payment look. Clicks go from the row through the holder's
 * callback, carrying the bound PaymentMethod.
 */
package app.card.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.binding.WeldeTorBinding;
import kotlin.jvm.functions.Function1;
import com.checkout.base.model.CardScheme;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.account.result.Brand;
import com.zenretix.domain.type.models.account.result.PaymentMethod;
import app.ui.animation.ViewUtilsKt;

public final class PaymentMethodAdapter extends ListAdapter<Object, PaymentMethodViewHolder> {
    /**
     * Callback handed to the view holder when it is created; the bind step calls it with the row's
     * PaymentMethod when the row is clicked.
     */
    public final Function1 onItemClick;

    public PaymentMethodAdapter(Function1 onItemClick) {
        super(new com.airbnb.epoxy.w_2(1));
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(PaymentMethodViewHolder viewHolder, int position) {
        PaymentMethodViewHolder holder = (PaymentMethodViewHolder) viewHolder;
        // Items are cast to PaymentMethod, so a submitted list must hold only PaymentMethod
        // objects or binding throws ClassCastException.
        PaymentMethod method = (PaymentMethod) getItem(position);
        WeldeTorBinding binding = holder.binding;
        ((TextView) binding.titleView)
                .setText(binding.getRoot().getContext()
                .getString(R.string.payment_card_type_and_no_last_4, method.getType(), method.getLast4()));
        // Each bind shows the badge layout and hides the primary layout before the switch, because
        // a recycled holder may still show the layout cases 6 or 10 set for an earlier row. A null
        // brand makes ordinal() throw NullPointerException.
        Brand brand = method.getBrand();
        ((RelativeLayout) binding.badgeView).setVisibility(View.VISIBLE);
        ViewUtilsKt.hideView((LinearLayout) binding.primaryView);
        // The cases are ordinals of Brand.
        switch (brand.ordinal()) {
            // Replaces the formatted title with the method name in a bold style and shows the
            // add-payment icon instead of a scheme logo.
            case 9: {
                TextView cardNo = (TextView) binding.titleView;
                cardNo.setText(method.getName());
                cardNo.setTextAppearance(R.style.TextAppearance_KCuts_Medium_Bold);
                ((ImageView) binding.iconView).setImageResource(R.drawable.ic_add_payment);
                break;
            }
            // Switches to the primary layout, with the name and last four digits, and hides both
            // the badge and the expiry line.
            case 10: {
                RelativeLayout creditAndDebitCard = (RelativeLayout) binding.badgeView;
                ViewUtilsKt.hideView(creditAndDebitCard);
                View netsCard = (LinearLayout) binding.primaryView;
                netsCard.setVisibility(View.VISIBLE);
                TextView expireData = (TextView) binding.tertiaryView;
                ViewUtilsKt.hideView(expireData);
                ((TextView) binding.refreshView).setText(method.getName());
                ((TextView) binding.listView).setText(method.getLast4());
                break;
            }
            // Cases 0 to 5 only swap in a scheme logo; the title and badge keep the values set
            // above.
            case 0:
                ((ImageView) binding.iconView).setImageResource(CardScheme.VISA.getImageId());
                break;
            case 1:
                ((ImageView) binding.iconView).setImageResource(CardScheme.MASTERCARD.getImageId());
                break;
            case 2:
                ((ImageView) binding.iconView).setImageResource(CardScheme.JCB.getImageId());
                break;
            case 3:
                ((ImageView) binding.iconView).setImageResource(CardScheme.AMERICAN_EXPRESS.getImageId());
                break;
            case 4:
                ((ImageView) binding.iconView).setImageResource(CardScheme.DISCOVER.getImageId());
                break;
            case 5:
                ((ImageView) binding.iconView).setImageResource(CardScheme.DINERS_CLUB.getImageId());
                break;
            // Like case 10, but the second line holds the formatted type and last four digits, and
            // the expiry line is shown with getExpiryYYMM.
            case 6: {
                RelativeLayout creditAndDebitCard = (RelativeLayout) binding.badgeView;
                ViewUtilsKt.hideView(creditAndDebitCard);
                View netsCard = (LinearLayout) binding.primaryView;
                netsCard.setVisibility(View.VISIBLE);
                ((TextView) binding.refreshView).setText(method.getName());
                ((TextView) binding.listView)
                        .setText(binding.getRoot().getContext()
                        .getString(R.string.payment_card_type_and_no_last_4, method.getType(), method.getLast4()));
                TextView expireData = (TextView) binding.tertiaryView;
                expireData.setVisibility(View.VISIBLE);
                expireData.setText(binding.getRoot().getContext().getString(R.string.lbl_expires_date, method.getExpiryYYMM()));
                break;
            }
            // Shows the add-payment icon but keeps the formatted title, unlike case 9.
            case 8:
                ((ImageView) binding.iconView).setImageResource(R.drawable.ic_add_payment);
                break;
            // Any other ordinal, 7 included, leaves the views as set before the switch.
            default:
                break;
        }
        // The default marker is set in both branches, so a recycled row never keeps another item's
        // marker.
        if (method.isDefault()) {
            View defaultLabel = (TextView) binding.secondaryView;
            defaultLabel.setVisibility(View.VISIBLE);
        } else {
            TextView defaultLabel = (TextView) binding.secondaryView;
            ViewUtilsKt.hideView(defaultLabel);
        }
        // The listener is reattached on every bind and captures this row's method, so a recycled
        // holder reports the item it now shows. holder.onClick is the adapter's onItemClick.
        binding.getRoot().setOnClickListener(view -> holder.onClick.invoke(method));
    }

    @Override
    public final PaymentMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        // id is updated before each lookup, so when a lookup returns null the exception below
        // names that first missing view.
        int id = R.id.ivCard;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCard);
        if (imageView != null) {
            id = R.id.ll_nets_card;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_nets_card);
            if (linearLayout != null) {
                id = R.id.rl_credit_and_debit_card;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_credit_and_debit_card);
                if (relativeLayout != null) {
                    id = R.id.tvCardNo;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCardNo);
                    if (textView != null) {
                        id = R.id.tvDefault;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDefault);
                        if (textView2 != null) {
                            id = R.id.tv_expire_data;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_expire_data);
                            if (textView3 != null) {
                                id = R.id.tv_last_4_digit;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_last_4_digit);
                                if (textView4 != null) {
                                    id = R.id.tv_nets_click;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_nets_click);
                                    if (textView5 != null) {
                                        // All eight children were found; the root is cast to
                                        // RelativeLayout, so the layout's root must be one.
                                        return new PaymentMethodViewHolder(new WeldeTorBinding((RelativeLayout) inflate, imageView, linearLayout, relativeLayout, textView, textView2, textView3, textView4, textView5), this.onItemClick);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
