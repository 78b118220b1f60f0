/*
 * Binds PaymentMethod items from a ListAdapter list into item_payment_method rows. For each row it
 * chooses what to show (the card row, the ll_nets_card block or the ll_fommpay block) from the
 * brand's ordinal, and it paints a blue or grey border to mark the selection. onCreateViewHolder
 * inflates a row and checks that every required child view exists before any binding happens.
 * selectedPosition is shared state: it starts at the 1000 sentinel, and a tap replaces it with the
 * tapped position and triggers a full rebind that repaints every border. onItemSelected receives
 * the item on every tap and, until the first tap, whenever the default method's row is bound.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.animation.ViewUtilsKt;


import com.checkout.base.model.CardScheme;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.account.result.Brand;
import com.zenretix.domain.type.models.account.result.PaymentMethod;



import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodAdapter extends ListAdapter<Object, SummaryHeaderHolder> {
    /**
     * Called with the tapped item, and with the default method when binding auto-selects it.
     */
    public final NetsPaymentCallback onItemSelected;
    
    /**
     * Adapter position of the last tapped card or NETS row. The value 1000 means nothing has been
     * tapped yet.
     */
    public int selectedPosition;
    
    
    public PaymentMethodAdapter(
            final NetsPaymentCallback netsCallback){
        super(new com.airbnb.epoxy.w_2(21));
        this.onItemSelected=netsCallback;
        // While this sentinel stays in place, binding auto-selects the row whose item reports
        // isDefault().
        this.selectedPosition = 1000;
    }
    
    @Override
    public void onBindViewHolder(SummaryHeaderHolder holder, final int position) {
        
        // getItem is cast to PaymentMethod, so the submitted list must hold only PaymentMethod
        // objects even though the adapter is typed on Object.
        SummaryHeaderHolder summaryHeader= (SummaryHeaderHolder) holder;
        PaymentMethod method =(PaymentMethod) this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(method, "getItem(...)");
        
        // This local snapshot drives the border choice below. The click listener writes the field,
        // not this copy.
        int selectedPosition = this.selectedPosition;
        View layoutSummaryHeaderBinding = summaryHeader.itemView;
        // Holders are recycled, so the last-4 text and card row are made visible again (0 is
        // View.VISIBLE) before the switch may hide them for this item.
        Intrinsics.checkNotNullExpressionValue((TextView)layoutSummaryHeaderBinding.findViewById(R.id.tvLast4CardNo), "tvLast4CardNo");
        ((TextView)layoutSummaryHeaderBinding.findViewById(R.id.tvLast4CardNo)).setVisibility(0);
        Intrinsics.checkNotNullExpressionValue((RelativeLayout)layoutSummaryHeaderBinding.findViewById(R.id.rl_credit_and_debit_card), "rlCreditAndDebitCard");
        ((RelativeLayout)layoutSummaryHeaderBinding.findViewById(R.id.rl_credit_and_debit_card)).setVisibility(0);
        LinearLayout containerBinding = layoutSummaryHeaderBinding.findViewById(R.id.ll_fommpay);
        LinearLayout containerRoot;
        containerRoot = containerBinding;
        Intrinsics.checkNotNullExpressionValue(containerRoot, "getRoot(...)");
        
        // Both alternative blocks start hidden for the same recycling reason. Only ordinals 6, 7
        // and 10 reveal one of them.
        ViewUtilsKt.hideView(containerRoot);
        
        
        Intrinsics.checkNotNullExpressionValue((LinearLayout) layoutSummaryHeaderBinding.findViewById(R.id.ll_nets_card), "getRoot(...)");
                        ViewUtilsKt.hideView((LinearLayout) layoutSummaryHeaderBinding.findViewById(R.id.ll_nets_card));
        
        CardScheme cardScheme;
        // The switch branches on the enum ordinal, so reordering Brand's constants changes which
        // branch each brand takes. Ordinals 0 to 5 only swap the icon to the matching CardScheme
        // image. An ordinal above 10 matches no case and keeps the default card row.
        switch (method.getBrand().ordinal()) {
            case 0:
                ImageView ivCardIcon =(ImageView) layoutSummaryHeaderBinding.findViewById(R.id.ivPaymentMethod);
                cardScheme = CardScheme.VISA;
                ivCardIcon.setImageResource(cardScheme.getImageId());
                break;
            case 1:
                ImageView ivCardIcon1 =(ImageView) layoutSummaryHeaderBinding.findViewById(R.id.ivPaymentMethod);
                cardScheme = CardScheme.MASTERCARD;
                ivCardIcon1.setImageResource(cardScheme.getImageId());
                break;
            case 2:
                ImageView ivCardIcon2 =(ImageView) layoutSummaryHeaderBinding.findViewById(R.id.ivPaymentMethod);
                cardScheme = CardScheme.JCB;
                ivCardIcon2.setImageResource(cardScheme.getImageId());
                break;
            case 3:
                ImageView ivCardIcon3 =(ImageView) layoutSummaryHeaderBinding.findViewById(R.id.ivPaymentMethod);
                cardScheme = CardScheme.AMERICAN_EXPRESS;
                ivCardIcon3.setImageResource(cardScheme.getImageId());
                break;
            case 4:
                ImageView ivCardIcon4 =(ImageView) layoutSummaryHeaderBinding.findViewById(R.id.ivPaymentMethod);
                cardScheme = CardScheme.DISCOVER;
                ivCardIcon4.setImageResource(cardScheme.getImageId());
                break;
            case 5:
                ImageView ivCardIcon5 =(ImageView) layoutSummaryHeaderBinding.findViewById(R.id.ivPaymentMethod);
                cardScheme = CardScheme.DINERS_CLUB;
                ivCardIcon5.setImageResource(cardScheme.getImageId());
                break;
            case 6:
                // Ordinal 6 replaces the card row with the NETS block and fills in the name, the
                // formatted type-and-last-4 text and an expiry label built from getExpiryYYMM().
                ViewUtilsKt.hideView( (RelativeLayout)layoutSummaryHeaderBinding.findViewById(R.id.rl_credit_and_debit_card));
                Intrinsics.checkNotNullExpressionValue((LinearLayout) layoutSummaryHeaderBinding.findViewById(R.id.ll_nets_card), "getRoot(...)");
                                ((LinearLayout) layoutSummaryHeaderBinding.findViewById(R.id.ll_nets_card)).setVisibility(0);
                ((TextView) layoutSummaryHeaderBinding.findViewById(R.id.tv_nets_click)).setText(method.getName());
                String paymentCardText = layoutSummaryHeaderBinding.getContext().getString(R.string.payment_card_type_and_no_last_4, method.getType(), method.getLast4());
                ((TextView) layoutSummaryHeaderBinding.findViewById(R.id.tv_last_4_digit)).setText(paymentCardText);
                Intrinsics.checkNotNullExpressionValue( (TextView) layoutSummaryHeaderBinding.findViewById(R.id.tv_expire_data), "tvExpireData");
                          ((TextView) layoutSummaryHeaderBinding.findViewById(R.id.tv_expire_data)).setVisibility(0);
                TextView titleText= (TextView) layoutSummaryHeaderBinding.findViewById(R.id.tv_expire_data);
                String text=layoutSummaryHeaderBinding.getContext().getString(R.string.lbl_expires_date, method.getExpiryYYMM());
                titleText.setText(text);
                break;
            case 7: {
                // Ordinal 7 replaces the card row with the ll_fommpay block, which
                // containerBinding already holds from the earlier lookup.
                ViewUtilsKt.hideView( (RelativeLayout)layoutSummaryHeaderBinding.findViewById(R.id.rl_credit_and_debit_card));
                LinearLayout fommpayRoot;
                fommpayRoot = containerBinding;
                Intrinsics.checkNotNullExpressionValue(fommpayRoot, "getRoot(...)");
                        fommpayRoot.setVisibility(0);
                break;
            }
            case 8:
                ((ImageView) layoutSummaryHeaderBinding.findViewById(R.id.ivPaymentMethod)).setImageResource(R.drawable.ic_add_payment);
                break;
            case 9:
                                 ((TextView) layoutSummaryHeaderBinding.findViewById(R.id.tvName)).setText(method.getName());
                                ((ImageView) layoutSummaryHeaderBinding.findViewById(R.id.ivPaymentMethod)).setImageResource(R.drawable.ic_add_payment);
                Intrinsics.checkNotNullExpressionValue((TextView)layoutSummaryHeaderBinding.findViewById(R.id.tvLast4CardNo), "tvLast4CardNo");
                                ViewUtilsKt.hideView((TextView)layoutSummaryHeaderBinding.findViewById(R.id.tvLast4CardNo));
                break;
            // Shows the inputContainer row with the method's name and its add label.
            case 10:
                // Unlike ordinal 6, this case hides the expiry label, and the last-4 view gets the
                // raw getLast4() value rather than the formatted type-and-digits string.
                ViewUtilsKt.hideView((RelativeLayout)layoutSummaryHeaderBinding.findViewById(R.id.rl_credit_and_debit_card));
                Intrinsics.checkNotNullExpressionValue((LinearLayout) layoutSummaryHeaderBinding.findViewById(R.id.ll_nets_card), "getRoot(...)");
                                ((LinearLayout) layoutSummaryHeaderBinding.findViewById(R.id.ll_nets_card)).setVisibility(0);
                ((TextView) layoutSummaryHeaderBinding.findViewById(R.id.tv_nets_click)).setText(method.getName());
                ((TextView) layoutSummaryHeaderBinding.findViewById(R.id.tv_last_4_digit)).setText(method.getLast4());
                ViewUtilsKt.hideView((TextView) layoutSummaryHeaderBinding.findViewById(R.id.tv_expire_data));
                break;
        }
        
        // The ADD_CARD and ADD_NETS_CARD rows always get the grey border here, since they are
        // never selected.
        if (method.getBrand() != Brand.ADD_CARD && method.getBrand() != Brand.ADD_NETS_CARD) {
            // A row is blue only when its position equals the snapshot. For example, with
            // selectedPosition 2, position 2 is painted blue and positions 0, 1 and 3 grey. The
            // row's root view must be a RelativeLayout for these casts to succeed.
            if (selectedPosition == position) {
                ((RelativeLayout)layoutSummaryHeaderBinding).setBackgroundResource(R.drawable.bg_border_blue_round_4);
            } else {
                ((RelativeLayout)layoutSummaryHeaderBinding).setBackgroundResource(R.drawable.bg_border_grey_round_4);
            }
        } else {
            ((RelativeLayout)layoutSummaryHeaderBinding).setBackgroundResource(R.drawable.bg_border_grey_round_4);
        }
        
        // Runs for every brand after the switch and builds the text from getType() and getLast4()
        // through the payment_card_type_and_no_last_4 string.
        String paymentCardText = layoutSummaryHeaderBinding.getContext().getString(R.string.payment_card_type_and_no_last_4, method.getType(), method.getLast4());
                                  ((TextView) layoutSummaryHeaderBinding.findViewById(R.id.tvLast4CardNo)).setText(paymentCardText);
        
        PaymentMethod clickedMethod=(PaymentMethod) this.getItem(position);
        // Until the first tap, binding the default method's row paints it blue and reports it to
        // the callback, and this repeats on every rebind of that row. Example: for the list [A,
        // B(default)] with selectedPosition 1000, binding B invokes the callback with B. After a
        // tap on A sets selectedPosition to 0, rebinding B no longer reports it.
        if (this.selectedPosition == 1000 && ((PaymentMethod) clickedMethod).isDefault()) {
            ((RelativeLayout)layoutSummaryHeaderBinding).setBackgroundResource(R.drawable.bg_border_blue_round_4);
            Object item1 = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(item1, "getItem(...)");
            this.onItemSelected.invoke(item1);
        }
        // The listener captures this bind's position and item, and the next bind of this holder
        // replaces it.
        layoutSummaryHeaderBinding.setOnClickListener(view -> {
            // Picking a card or NETS selects it; the add rows only report the tap.
            if (clickedMethod.getBrand() != Brand.ADD_CARD && clickedMethod.getBrand() != Brand.ADD_NETS_CARD) {
                // notifyDataSetChanged rebinds every row, so the previous selection's border turns
                // grey and the new one turns blue.
                this.selectedPosition = position;
                notifyDataSetChanged();
            }
            // Each tap reports its item, including taps on the two add rows.
            this.onItemSelected.invoke(getItem(position));
        });
    }
    
    @Override
    public SummaryHeaderHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A null parent throws here, with the message naming "parent".
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        
        // attachToRoot is false because RecyclerView attaches the row itself. The parent still
        // supplies the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_method, viewGroup, false);
        
        // n holds the id of the view being checked so the error message can name it. It advances
        // before each lookup made against the row root.
        int n = R.id.ivPaymentMethod;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.ivPaymentMethod);
        // a view missing inside the NETS card layout is reported from that layout, any other from the item
        findViews: {
            if (imageView != null) {
                n = R.id.ll_fommpay;
                View fommpayView = ViewBindings.findChildViewById(inflate, R.id.ll_fommpay);
                if (fommpayView != null) {
                    LinearLayout linearLayout = (LinearLayout)fommpayView;
                    n = R.id.ll_nets_card;
                    View netsCardView = ViewBindings.findChildViewById(inflate, R.id.ll_nets_card);
                    if (netsCardView != null) {
                        int childId = R.id.tv_expire_data;
                        TextView expireDataView = (TextView)ViewBindings.findChildViewById(netsCardView, R.id.tv_expire_data);
                        if (expireDataView != null) {
                            childId = R.id.tv_last_4_digit;
                            TextView last4DigitView = (TextView)ViewBindings.findChildViewById(netsCardView, R.id.tv_last_4_digit);
                            if (last4DigitView != null) {
                                childId = R.id.tv_nets_click;
                                TextView netsClickView = (TextView)ViewBindings.findChildViewById(netsCardView, R.id.tv_nets_click);
                                if (netsClickView != null) {
                                    n = R.id.rl_credit_and_debit_card;
                                    RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(inflate, R.id.rl_credit_and_debit_card);
                                    if (relativeLayout != null) {
                                        n = R.id.tvLast4CardNo;
                                        TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.tvLast4CardNo);
                                        if (textView != null) {
                                            n = R.id.tvName;
                                            TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, R.id.tvName);
                                            if (textView2 != null) {
                                                // A holder is created only when all nine lookups
                                                // succeed. Only the root view is passed on, and
                                                // onBindViewHolder finds the children again by id.
                                                SummaryHeaderHolder summaryHeaderHolder=new SummaryHeaderHolder(inflate);
                                                
                                                return summaryHeaderHolder;
                                            }
                                        }
                                    }
                                    // Reached when rl_credit_and_debit_card, tvLast4CardNo or
                                    // tvName is missing. Leaving the block reports n, which still
                                    // holds that view's id.
                                    break findViews;
                                }
                            }
                        }
                        // Example: if tv_last_4_digit is absent, childId already holds that id,
                        // the inner ifs fall through, and the message names tv_last_4_digit.
                        String missingId = netsCardView.getResources().getResourceName(childId);
                        throw new NullPointerException("Missing required view with ID: "
                                .concat((String)missingId));
                    }
                }
            }
        }
        // Reached when ivPaymentMethod, ll_fommpay or ll_nets_card is missing, or by the labelled
        // break. getResourceName turns n into its full resource name for the message.
        String missingId = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: "
                .concat((String)missingId));
    }
    
    
}
