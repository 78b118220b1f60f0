/*
 * RecyclerView adapter that shows one deal card per BrivaTro item, each with a description, a join
 * button and a live countdown to the item's end time. Binding computes the milliseconds left and
 * starts a TimerTickHandler for the holder, which updates the digits each second and hides the
 * card when time runs out. The holder's countDownTimer field is the shared state: bind cancels and
 * replaces it, detach cancels and clears it, and attach rebinds only when it was cleared.
 */
package app.brivatro;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.w_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.zenretix.domain.type.models.brivatro.BrivaTro;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.binding.TextInputBinding;
import app.binding.TimerOverlayBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BrivaTroAdapter extends ListAdapter {
    public final Function1 onClickedJoinQueue;

    /**
     * The callback is handed to every holder and called with the BrivaTro item whose button was
     * tapped.
     */
    public BrivaTroAdapter(Function1 oneArgFunction) {
        super(new w_2(5));
        this.onClickedJoinQueue = oneArgFunction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BrivaTroViewHolder brivaTroViewHolder = (BrivaTroViewHolder) holder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        BrivaTro brivaTro = (BrivaTro) item;
        TextInputBinding textInputBinding = brivaTroViewHolder.binding;
        ((MaterialTextView) textInputBinding.tvLabel).setText(brivaTro.getDescription());
        ((MaterialButton) textInputBinding.etText).setOnClickListener(v -> brivaTroViewHolder.onClickedJoinQueue.invoke(brivaTro));
        Date endDate;
        try {
            // The end time must match this pattern exactly, with no zone, and is read in the
            // default time zone. A parse failure leaves endDate null, so the checkNotNull below
            // throws.
            endDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(brivaTro.getEndDatetime());
        } catch (ParseException e) {
            endDate = null;
        }
        Intrinsics.checkNotNull(endDate);
        long time = endDate.getTime();
        Date time2 = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
        // This is the number of milliseconds remaining. For example, an end of 10:00:00 and a
        // current time of 09:58:30 give 90000. A past end gives a negative value, and a
        // CountDownTimer started with zero or less finishes at once, which hides the card.
        long time3 = time - time2.getTime();
        CountDownTimer countDownTimer = brivaTroViewHolder.countDownTimer;
        // The previous timer is cancelled first; otherwise it would keep writing digits into this
        // recycled holder alongside the new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        brivaTroViewHolder.countDownTimer = null;
        brivaTroViewHolder.countDownTimer = new TimerTickHandler(time3, brivaTroViewHolder).start();
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BrivaTroViewHolder brivaTroViewHolder = (BrivaTroViewHolder) holder;
        int position = brivaTroViewHolder.getAdapterPosition();
        // Only holders whose timer was dropped on detach are rebound, and the NO_POSITION check
        // skips holders no longer in the adapter.
        if (brivaTroViewHolder.countDownTimer == null && position != RecyclerView.NO_POSITION) {
            onBindViewHolder(brivaTroViewHolder, position);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BrivaTroViewHolder brivaTroViewHolder = (BrivaTroViewHolder) holder;
        CountDownTimer countDownTimer = brivaTroViewHolder.countDownTimer;
        // This stops ticking for off-screen cards, and clearing the field is what lets attach
        // restart the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        brivaTroViewHolder.countDownTimer = null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_flash_deal, recyclerView, false);
        // i2 always holds the id currently being looked up, so the exception below can name the
        // first missing child view.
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
                        TimerOverlayBinding timerOverlayBindingBind = TimerOverlayBinding.bind(hourMinSecView);
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        i2 = R.id.tvFlashSaleInfo;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, i2);
                        if (materialTextView != null) {
                            // All five child views were found. They are packed into a
                            // TextInputBinding whose fields are reused under their own names, with
                            // the timer overlay wrapped in its own binding.
                            return new BrivaTroViewHolder(new TextInputBinding(constraintLayout, materialButton, (Object) imageView, (Object) imageView2, (Object) timerOverlayBindingBind, (View) constraintLayout, (Object) materialTextView, 5), this.onClickedJoinQueue);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
