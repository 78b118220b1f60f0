package app.brivatro;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.ItemDiffCallback;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.brivatro.BrivaTro;

import java.util.Calendar;
import java.util.Date;

import app.binding.TextInputBinding;
import app.binding.TimerOverlayBinding;
import app.card.internal.ClickHandler;
import common.CommonUtils;
import functions.OneArgFunction;
import recycler.PaymentListAdapter;
import recycler.PaymentViewHolder;
import runtime.RuntimeChecks;
import uiutil.ViewBindings;

/**
 * List adapter for flash deal cards. Each bound card runs its own countdown to the deal's end and
 * forwards join-queue clicks to the callback.
 */
public final class BrivaTroAdapter extends PaymentListAdapter {
    public final OneArgFunction onClickedJoinQueue;

    public BrivaTroAdapter(OneArgFunction oneArgFunction) {
        super(new ItemDiffCallback(5));
        this.onClickedJoinQueue = oneArgFunction;
    }

    @Override
    public final void onBindViewHolder(PaymentViewHolder holder, int i) {
        BrivaTroViewHolder brivaTroViewHolder = (BrivaTroViewHolder) holder;
        Object item = getItem(i);
        RuntimeChecks.checkNotNullExpressionValue(item, "getItem(...)");
        BrivaTro brivaTro = (BrivaTro) item;
        TextInputBinding textInputBinding = brivaTroViewHolder.binding;
        ((MaterialTextView) textInputBinding.prefixText).setText(brivaTro.getDescription());
        ((MaterialButton) textInputBinding.inputText).setOnClickListener(new ClickHandler(4, brivaTroViewHolder, brivaTro));
        // Remaining time is the end minus now, in milliseconds. If the end has already passed, the
        // value is zero or negative, the timer finishes at once and the card is hidden.
        Date endDate = CommonUtils.parseDate(brivaTro.getEndDatetime(), "yyyy-MM-dd'T'HH:mm:ss");
        RuntimeChecks.checkNotNull(endDate);
        long time = endDate.getTime();
        Date time2 = Calendar.getInstance().getTime();
        RuntimeChecks.checkNotNullExpressionValue(time2, "getTime(...)");
        long time3 = time - time2.getTime();
        // A recycled holder may still carry the previous deal's timer. Cancelling it first keeps
        // an old countdown from writing into this card.
        CountDownTimer countDownTimer = brivaTroViewHolder.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        brivaTroViewHolder.countDownTimer = null;
        brivaTroViewHolder.countDownTimer = new TimerTickHandler(time3, brivaTroViewHolder).start();
    }

    @Override
    public final PaymentViewHolder onCreateViewHolder(int i, RecyclerView recyclerView) {
        RuntimeChecks.checkNotNullParameter(recyclerView, "parent");
        // Inflated with attachToRoot set to false, because the RecyclerView attaches the view
        // itself.
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_flash_deal, recyclerView, false);
        // i2 always holds the id being looked up, so the exception names the first view that is
        // missing.
        int i2 = R.id.btnSeeMore;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, i2);
        if (materialButton != null) {
            i2 = R.id.ivBgTop;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, i2);
            if (imageView != null) {
                i2 = R.id.ivFlashSale;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, i2);
                if (imageView2 != null) {
                    i2 = R.id.lyHourMinSec;
                    View hourMinSecView = ViewBindings.findChildViewById(viewInflate, i2);
                    if (hourMinSecView != null) {
                        // The timer digits live in an included layout and get their own binding.
                        TimerOverlayBinding timerOverlayBindingBind = TimerOverlayBinding.bind(hourMinSecView);
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        i2 = R.id.tvFlashSaleInfo;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, i2);
                        if (materialTextView != null) {
                            return new BrivaTroViewHolder(new TextInputBinding((ViewGroup) constraintLayout, (TextView) materialButton, imageView, (View) imageView2, (Object) timerOverlayBindingBind, (ViewGroup) constraintLayout, (View) materialTextView, 5), this.onClickedJoinQueue);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
