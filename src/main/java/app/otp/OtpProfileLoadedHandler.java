package app.otp;

import android.os.CountDownTimer;

import com.zenretix.customer.feature.otp.OtpViewModel;
import com.zenretix.domain.type.models.auth.result.Profile;

import app.coroutine.PreferenceStorageImpl;

/**
 * Runs after the profile loads. It clears loading, reports verification and stops the countdown.
 */
public final class OtpProfileLoadedHandler extends vm.i_2 implements bn.n_2 {
    public final OtpViewModel viewModel;

    public OtpProfileLoadedHandler(OtpViewModel viewModel, tm.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final tm.f_2 create(Object value, tm.f_2 completion) {
        return new OtpProfileLoadedHandler(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OtpProfileLoadedHandler handler = (OtpProfileLoadedHandler) create((Profile) o, (tm.f_2) o1);
        pm.q_2 unit = pm.q_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j7.l_2.C0(result);
        OtpViewModel viewModel = this.viewModel;
        viewModel.isLoading.h(Boolean.FALSE);
        String biometricToken = ((PreferenceStorageImpl) viewModel.preferenceStorage).getBiometricToken();
        // The event's biometric flag is the negation of pp.k_2.H0 on the stored biometric token.
        viewModel.sendEvent(new OtpVerified(!pp.k_2.H0(biometricToken)));
        CountDownTimer timer = viewModel.countDownTimer;
        // The timer is null when no countdown was started. Cancelling stops ticks from arriving
        // after verification.
        if (timer != null) {
            timer.cancel();
        }
        return pm.q_2.a;
    }
}
