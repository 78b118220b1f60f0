package com.quamera.nofsdk.request;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalnovex.netspay.host.OkhttpHelper;

/**
 * Stand-in for the NETS SDK's registration data fragment, which the first commit lacks: only the
 * members its sources call. The real one fetches the bank's registration pages from the NETS host
 * and opens its encrypted (JWE) replies with whitebox keys; neither is here, so every step reports
 * to the registration screen that registration failed, and no card is registered.
 */
public final class NofRegistrationDataFragment extends Fragment {

    /** What the registration screen is told at each step. */
    public interface RegistrationView {
        void doPinFlow(String url, String expires, String random);

        void onProcessError(String errorCode);

        void onRegistrationCompleted(String codeId);

        void onRegistrationError(String errorCode);

        void onRegistrationPinRequestSuccess(String html);

        void onRegistrationPinRequestFailure(String errorCode);

        void onRegistrationRequestSuccess(String html);

        void onRegistrationRequestFailure(String error);

        void onRegistrationResponseNotFound();
    }

    static final String UNAVAILABLE = "NETS card registration is not available (stand-in SDK)";

    private RegistrationView view;
    public OkhttpHelper okhttpHelper;
    public Gson gson;

    public static NofRegistrationDataFragment newInstance(RegistrationView view, OkhttpHelper okhttpHelper, Gson gson) {
        NofRegistrationDataFragment fragment = new NofRegistrationDataFragment();
        fragment.view = view;
        fragment.okhttpHelper = okhttpHelper;
        fragment.gson = gson;
        return fragment;
    }

    public void setView(RegistrationView view) {
        this.view = view;
    }

    public void loadRegistrationPage() {
        view.onRegistrationPinRequestFailure(UNAVAILABLE);
    }

    public void loadOtpPage(String pinBlock, int max, String remaining) {
        view.onRegistrationRequestFailure(UNAVAILABLE);
    }

    /** No whitebox key opens the reply, so it counts as not found. */
    public void onReceiveRegistrationPinResponseJwe(String jwe) {
        view.onRegistrationResponseNotFound();
    }

    public void onReceiveRegistrationResponseJwe(String jwe) {
        view.onRegistrationResponseNotFound();
    }

    public void onReceiveProcessError(String errorCode) {
        view.onProcessError(errorCode);
    }
}
