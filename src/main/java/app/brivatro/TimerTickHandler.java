/*
 * One CountDownTimer type ticks each second and serves four screens, chosen by kind. Kind 0
 * updates a deal card's digit views and hides the card at the end. Kind 1 publishes the OTP
 * seconds left and then an idle state, and kind 2 publishes the pay-now minutes and seconds and
 * then an expired state. Any other kind only emits a loading event when it finishes. target holds
 * the holder or view model for that kind and is cast to match in both callbacks, so kind and
 * target must agree.
 */
package app.brivatro;

import android.os.CountDownTimer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.binding.TimerOverlayBinding;
import app.device.FragmentViewBindingKt;
import app.loading.After10sAndKeepShowingLoading;
import app.otp.OtpActiveState;
import app.otp.OtpIdleState;
import app.paynow.ActiveState;
import app.paynow.PayNowExpired;
import app.ui.BaseEventViewModel;
import app.ui.animation.ViewUtilsKt;

import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.feature.otp.OtpViewModel;
import com.zenretix.customer.feature.pay_now.PayNowViewModel;
import com.zenretix.customer.feature.queue.summary.paymentLoading.PaymentLoadingViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimerTickHandler extends CountDownTimer {
    /**
     * 0 is the deal card, 1 OTP, 2 pay now and anything else payment loading; this value selects
     * the branch in both onTick and onFinish.
     */
    public final int kind;

    public final Object target;

    /**
     * BrivaTroAdapter uses this constructor, which fixes kind to 0 with a holder as the target.
     */
    public TimerTickHandler(long j, BrivaTroViewHolder brivaTroViewHolder) {
        super(j, 1000L);
        this.kind = 0;
        this.target = brivaTroViewHolder;
    }

    @Override  // android.os.CountDownTimer
    public final void onFinish() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BrivaTroViewHolder brivaTroViewHolder = (BrivaTroViewHolder) obj;
                // This cancels whatever timer the holder still stores, then hides the whole card
                // because the deal has ended.
                CountDownTimer countDownTimer = brivaTroViewHolder.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                ConstraintLayout root = (ConstraintLayout) brivaTroViewHolder.binding.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "root");
                ViewUtilsKt.hideView(root);
                break;
            case 1:
                ((OtpViewModel) obj).uiState.setValue(OtpIdleState.INSTANCE);
                break;
            case 2:
                ((PayNowViewModel) obj).expiryState.setValue(PayNowExpired.INSTANCE);
                break;
            default:
                ((PaymentLoadingViewModel) obj).emit(new After10sAndKeepShowingLoading());
                break;
        }
    }

    @Override  // android.os.CountDownTimer
    public final void onTick(long j) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Remaining time split into hours, minutes and seconds
                List<String> parts = StringsKt.split(FragmentViewBindingKt.formatDuration(j), new String[]{":"}, false, 0);
                TimerOverlayBinding timerOverlayBinding = (TimerOverlayBinding) ((BrivaTroViewHolder) obj).binding.tvPrefix;
                // The hour, minute and second parts must each have at least two characters, or the
                // substring calls below throw.
                String str = parts.get(0);
                String str2 = parts.get(1);
                String str3 = parts.get(2);
                MaterialTextView materialTextView = (MaterialTextView) timerOverlayBinding.overlayView;
                MaterialTextView materialTextView2 = (MaterialTextView) timerOverlayBinding.ctaView;
                // Hours are shown one digit per view. The first two digits always show, a third
                // only when hours has three or more characters, and a fourth only when it has
                // exactly four. For "123" the views show 1, 2 and 3 and the fourth is hidden; for
                // "05" only 0 and 5 show.
                String strSubstring = str.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                materialTextView2.setText(strSubstring);
                MaterialTextView headerView = (MaterialTextView) timerOverlayBinding.headerView;
                String strSubstring2 = str.substring(1, 2);
                Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                headerView.setText(strSubstring2);
                // This is the same view as materialTextView above, fetched again to set its
                // visibility; 0 is VISIBLE and 8 is GONE.
                MaterialTextView tvHourThree = (MaterialTextView) timerOverlayBinding.overlayView;
                Intrinsics.checkNotNullExpressionValue(tvHourThree, "tvHourThree");
                tvHourThree.setVisibility(str.length() >= 3 ? 0 : 8);
                if (str.length() >= 3) {
                    String strSubstring3 = str.substring(2, 3);
                    Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
                    materialTextView.setText(strSubstring3);
                }
                MaterialTextView bottomDivider = (MaterialTextView) timerOverlayBinding.bottomDivider;
                Intrinsics.checkNotNullExpressionValue(bottomDivider, "tvHourFour");
                bottomDivider.setVisibility(str.length() == 4 ? 0 : 8);
                if (str.length() == 4) {
                    String strSubstring4 = str.substring(3, 4);
                    Intrinsics.checkNotNullExpressionValue(strSubstring4, "substring(...)");
                    bottomDivider.setText(strSubstring4);
                }
                MaterialTextView materialTextView3 = (MaterialTextView) timerOverlayBinding.footerView;
                // Minutes and seconds each fill exactly two views, one with the first character
                // and one with the second.
                String strSubstring5 = str2.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(strSubstring5, "substring(...)");
                materialTextView3.setText(strSubstring5);
                MaterialTextView materialTextView4 = (MaterialTextView) timerOverlayBinding.titleText;
                String strSubstring6 = str2.substring(1, 2);
                Intrinsics.checkNotNullExpressionValue(strSubstring6, "substring(...)");
                materialTextView4.setText(strSubstring6);
                MaterialTextView materialTextView5 = (MaterialTextView) timerOverlayBinding.timerSecondText;
                String strSubstring7 = str3.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(strSubstring7, "substring(...)");
                materialTextView5.setText(strSubstring7);
                MaterialTextView materialTextView6 = (MaterialTextView) timerOverlayBinding.timerMinuteText;
                String strSubstring8 = str3.substring(1, 2);
                Intrinsics.checkNotNullExpressionValue(strSubstring8, "substring(...)");
                materialTextView6.setText(strSubstring8);
                break;
            case 1:
                MutableLiveData uiState = ((OtpViewModel) obj).uiState;
                Object[] args = new Object[1];
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // This is the seconds within the current minute. For j = 125000, toSeconds gives
                // 125 and the whole minutes give 120, so 5 is shown as "05".
                args[0] = timeUnit.toSeconds(j) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(j));
                String seconds = String.format("%02d", Arrays.copyOf(args, 1));
                uiState.setValue(new OtpActiveState(seconds));
                break;
            case 2:
                MutableLiveData expiryState = ((PayNowViewModel) obj).expiryState;
                Object[] args2 = new Object[2];
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                // These are the minutes within the hour and the seconds within the minute. For j =
                // 3725000 this gives 62 - 60 = 2 and 3725 - 3720 = 5, shown as "02:05s"; whole
                // hours are dropped.
                args2[0] = timeUnit2.toMinutes(j) - TimeUnit.HOURS.toMinutes(timeUnit2.toHours(j));
                args2[1] = timeUnit2.toSeconds(j) - TimeUnit.MINUTES.toSeconds(timeUnit2.toMinutes(j));
                String formatted = String.format("%02d:%02d", Arrays.copyOf(args2, 2));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                String withSuffix = formatted.concat("s");
                expiryState.setValue(new ActiveState(withSuffix));
                break;
            // Payment loading has nothing to show on each tick.
            default:
                break;
        }
    }

    /**
     * The view-model kinds use this constructor, and the caller must pick a kind that matches the
     * view model's type.
     */
    public TimerTickHandler(BaseEventViewModel baseEventViewModel, long j, int i) {
        super(j, 1000L);
        this.kind = i;
        this.target = baseEventViewModel;
    }
}
