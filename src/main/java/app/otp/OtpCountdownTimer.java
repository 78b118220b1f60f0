package app.otp;

import android.os.CountDownTimer;

import com.zenretix.customer.feature.otp.OtpViewModel;

import java.util.concurrent.TimeUnit;

/**
 * The OTP resend countdown, ticking once a second into the view model's uiState. It does what
 * app.brivatro.TimerTickHandler does for kind 1 (the OTP view model); OtpTimerRestarter starts
 * this one while TimerTickHandler, which also serves the flash deal card, PayNow and payment
 * loading, is not in the build.
 */
public final class OtpCountdownTimer extends CountDownTimer {
    public final OtpViewModel viewModel;

    public OtpCountdownTimer(OtpViewModel viewModel, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Seconds within the current minute. For example, 95000 ms gives 95 - 60 = 35, shown as
        // "35".
        long seconds = timeUnit.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millisUntilFinished));
        this.viewModel.getUiState().setValue(new OtpActiveState(String.format("%02d", seconds)));
    }

    @Override
    public void onFinish() {
        this.viewModel.getUiState().setValue(OtpIdleState.INSTANCE);
    }
}
