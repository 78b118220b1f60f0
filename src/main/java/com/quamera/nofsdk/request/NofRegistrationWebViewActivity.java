/*
 * Runs the card-registration web flow. onCreate builds an OkHttp-backed helper and a Gson
 * instance, attaches a headless data fragment, configures a WebView with a JavaScript bridge, then
 * asks the fragment to fetch the registration page. The fragment answers through the
 * RegistrationView callbacks with HTML to render or an error code. Page JavaScript reaches the
 * fragment through JsInterface, and a PIN overlay fragment reports back through
 * PinOverlayListener. Results go to the Registration instance held by NofService, after which the
 * activity finishes. RegistrationWebViewClient and PageTimeoutTask read and replace the timer and
 * loadingDialog fields.
 */
package com.quamera.nofsdk.request;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalnovex.netspay.host.OkhttpHelper;
import com.google.gson.Gson;
import com.quamera.nofsdk.R;
import com.quamera.nofsdk.pin.ClientFactory;
import com.quamera.nofsdk.pin.DebugLogger;
import com.quamera.nofsdk.pin.Logger;
import com.quamera.nofsdk.pin.ProgressDialogHelper;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Timer;

import okhttp3.OkHttpClient;

public class NofRegistrationWebViewActivity extends AppCompatActivity implements PinOverlayFragment.PinOverlayListener, NofRegistrationDataFragment.RegistrationView, DialogInterface.OnCancelListener {
    public static final String TAG = NofRegistrationWebViewActivity.class.getName();

    /**
     * Created in onCreate before the data fragment, because
     * NofRegistrationDataFragment.newInstance receives it.
     */
    public OkhttpHelper okhttpHelper;
    public Gson gson;
    public NofRegistrationDataFragment dataFragment;

    /**
     * The current loading dialog. RegistrationWebViewClient replaces it on each page start, and
     * many paths here and in the client dismiss it, so check it for null and isShowing before use.
     */
    public ProgressDialogHelper loadingDialog;
    public WebView webView;
    public View pinOverlayContainer;
    /**
     * Page-load timeout timer. It is created and cancelled by RegistrationWebViewClient and
     * cancelled by PageTimeoutTask, and it stays null until the first page starts.
     */
    public Timer timer;
    /**
     * Kept in a field so onDestroy can dismiss a warning still on screen.
     */
    public AlertDialog warningDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the system is recreating the activity. The flow is not resumed;
        // the activity closes immediately, and no result is reported from here.
        if (savedInstanceState != null) {
            Logger.log(TAG, " finish it");
            this.finish();
            return;
        }

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while card
        // data is shown.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        setContentView(R.layout.activity_nofregistration_webview);

        ClientFactory cf = new ClientFactory();

        Logger.log(TAG, "onCreate Event");

        OkHttpClient client = cf.createClient();

        okhttpHelper = new OkhttpHelper(client);
        gson = new Gson();

        // Order matters: the data fragment needs okhttpHelper and gson, and initializeWebView
        // passes dataFragment to JsInterface, so the fragment must exist before the WebView is set
        // up.
        initializeUiElements();
        initializeDataFragment();
        Logger.log(TAG, "initializeWebView");
        initializeWebView();

        loadRegistrationPage();
    }

    /**
     * Returns null without the fine-location permission or a LocationManager. Otherwise the loop
     * overwrites location for each enabled provider, so the value returned is the one from the
     * last provider in the list, which may itself be null.
     */
    private Location getLastKnownLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) {
            return null;
        }

        List<String> providers = locationManager.getProviders(true);
        Location location = null;

        for (String provider : providers) {
            location = locationManager.getLastKnownLocation(provider);
        }

        return location;
    }

    private void initializeUiElements() {
        webView = findViewById(R.id.wv_registration);
        ProgressBar pb = findViewById(R.id.pb_registration_loading);
        View v = findViewById(R.id.v_registration_backgroundoverlay);
        pinOverlayContainer = findViewById(R.id.container_pin_overlay);
        Toolbar tb = findViewById(R.id.toolbarCst);
        ActionBar ab = getSupportActionBar();

        // If the theme supplies an action bar, its up arrow is used and the custom toolbar is
        // hidden. The toolbar is also hidden when NofService has neither an icon (0) nor a
        // background configured. Otherwise it shows whichever of the two is set, and its
        // navigation click behaves like back.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            tb.setVisibility(View.GONE);
        } else if (NofService.getNavigationIcon() == 0 && NofService.getNavigationBgColor() == null) {
            tb.setVisibility(View.GONE);
        } else {
            if (NofService.getNavigationIcon() > 0) {
                tb.setNavigationIcon(NofService.getNavigationIcon());
            }

            if (NofService.getNavigationBgColor() != null) {
                tb.setBackground(NofService.getNavigationBgColor());
            }

            tb.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    /** Holds the DataFragment through a weak reference,
     so the JavaScript bridge does not keep it alive.
     **/
    public final class JsInterface {
        /**
         * Each bridge method checks this reference before forwarding. The two methods that find
         * nothing alive only log, and the other two drop the call silently.
         */
        public WeakReference<NofRegistrationDataFragment> fragmentRef;

        public JsInterface(NofRegistrationDataFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        public final boolean isFragmentAlive(){
            return fragmentRef != null && fragmentRef.get() != null;
        }

        @JavascriptInterface
        public void processRegistrationResponse(String jwe) {
            Logger.log(TAG, "Webview JS called: processRegistrationResponse(jwe)");
            if(isFragmentAlive()) {
                dataFragment.onReceiveRegistrationPinResponseJwe(jwe);
            } else {
                Logger.log(TAG, "Fragment not reachable");
            }
        }

        @JavascriptInterface
        public void processSecureResponse(String jwe) {
            Logger.log(TAG, "Webview JS called: processSecureResponse(secureResponse)");
            if(isFragmentAlive()) {
                dataFragment.onReceiveRegistrationResponseJwe(jwe);
            }
        }

        @JavascriptInterface
        public void processPin(String jwe) {
            Logger.log(TAG, "Webview JS called: processPin(jwe)");
            if(isFragmentAlive()) {
                fragmentRef.get().onReceiveRegistrationResponseJwe(jwe);
            } else {
                Logger.log(TAG, "Fragment not reachable");
            }
        }

        @JavascriptInterface
        public void processError(String errorCode) {
            Logger.log(TAG, "Webview JS called: processError(errorCode)");
            if(isFragmentAlive()) {
                dataFragment.onReceiveProcessError(errorCode);
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initializeWebView() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the "webview" bridge to work. File and content access and
        // file-URL universal access are switched off, and form data is not saved.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setSaveFormData(false);

        RegistrationWebViewClient rwvc = new RegistrationWebViewClient(this);
        webView.addJavascriptInterface(new JsInterface(dataFragment), "webview");
        webView.setWebViewClient(rwvc);

        RegistrationWebChromeClient chromeClient = new RegistrationWebChromeClient();
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        // Clears the cache, including disk files, and the history, so every run of the flow starts
        // from an empty WebView.
        webView.clearCache(true);
        webView.clearHistory();
    }

    private void initializeDataFragment() {
        // An existing fragment under the "DATA_FRAGMENT" tag is reused. A new one is added without
        // a container view, using commitAllowingStateLoss so the add does not throw if state was
        // already saved. setView then points the fragment's callbacks at this activity.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("DATA_FRAGMENT");

        if (!(fragment instanceof NofRegistrationDataFragment)) {
            fragment = NofRegistrationDataFragment.newInstance(this, okhttpHelper, gson);
            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.add(fragment, "DATA_FRAGMENT");
            ft.commitAllowingStateLoss();
        }

        dataFragment = (NofRegistrationDataFragment) fragment;
        dataFragment.setView(NofRegistrationWebViewActivity.this);
    }

    private static void dismissOnClick(DialogInterface di, int i) {
        di.dismiss();
    }

    private void loadRegistrationPage() {
        Logger.log(TAG, "loadRegistrationPage ==" + this.isDestroyed() + " - " + this.isFinishing() + " ");
        // A destroyed activity cannot show a dialog or a page, so the flow ends with error "9979".
        if(this.isDestroyed()){
            Logger.log(TAG, "come to here");
            onRegistrationError("9979");
            return;
        }

        // Show Loading Dialog Method
        loadingDialog = ProgressDialogHelper.show(NofRegistrationWebViewActivity.this, NofRegistrationWebViewActivity.this);
        // The fetch runs 500 ms after the loading dialog is shown, on the looper of the calling
        // thread.
        new Handler(Looper.myLooper()).postDelayed(() -> dataFragment.loadRegistrationPage(), 500L);
    }

    @Override
    public void doPinFlow(String url, String expires, String random) {
        // Fragment transactions and view changes must run on the UI thread. The overlay is added
        // only if no PinOverlayFragment exists under its tag, so repeated calls do not stack
        // overlays, although the container is made visible each time.
        runOnUiThread(() -> {
            DebugLogger.log("doPinFlow - serverRandom : ", random, TAG);
            pinOverlayContainer.setVisibility(View.VISIBLE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("PIN_OVERLAY_FRAGMENT");

            if (!(fragment instanceof PinOverlayFragment)) {
                String title = "Please enter your card PIN";
                fragment = PinOverlayFragment.getInstance(url, expires, random, title, "9999", "8888");

                ((PinOverlayFragment) fragment).setCallback(this);

                androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(R.id.container_pin_overlay, fragment, "PIN_OVERLAY_FRAGMENT");
                ft.commit();
            }
        });
    }

    @Override
    public void pinBlockSuccess(String data, int max, String remaining) {
        // A successful PIN block moves the fragment on to the OTP page, passing the data and
        // attempt counts through unchanged.
        dataFragment.loadOtpPage(data, max, remaining);
    }

    @Override
    public void pinBlockFailure(String error) {

    }

    @Override
    public void onBackPressed() {
        // Back does not step back through the WebView history; the entries are only logged. Back
        // always ends the flow with result false and code "9992".
        WebBackForwardList backForwardList = webView.copyBackForwardList();

        Logger.log(TAG, "webview url history size(): " + backForwardList.getSize());

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        for(int i = 0; i< backForwardList.getSize(); i++) {

            Logger.log(TAG, "webview url history(" + i + "): " + backForwardList.getItemAtIndex(i).getOriginalUrl());

            WebHistoryItem item = backForwardList.getItemAtIndex(i);
            item.getOriginalUrl();
        }

        VGuardService.onActivityPaused();
        returnResult(false, "9992");
    }

    @Override
    public void onCancel(DialogInterface di) {
        Logger.log(TAG, "onCancel...");
        // Cancelling a dialog that uses this listener is treated as the user backing out, so it
        // also yields "9992".
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProcessError(String errorCode) {
        Registration registration = NofService.getRegistrationInstace();

        // The result is reported and the activity finished only when a Registration instance
        // exists. Without one, only a log line is written and the activity stays open.
        if (registration != null) {
            registration.onResult(false, errorCode);
            finish();
        } else {
            Logger.log(TAG, "Could not retrieve Registration Instance");
        }
    }

    @Override
    public void onRegistrationCompleted(String codeId) {
        Registration registration = NofService.getRegistrationInstace();

        if (registration != null) {
            // On success, the result and finish come 700 ms later on the main thread. A null
            // codeId is reported immediately as failure with a null code.
            if (codeId != null) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    registration.onResult(true, codeId);
                    finish();
                }, 700L);
            } else {
                registration.onResult(false, null);
                finish();
            }
        } else {
            Logger.log(TAG, "Could not retrieve Registration Instance");
        }
    }

    @Override
    public void onRegistrationError(String errorCode) {
        Logger.log(TAG, "Registration error: " + errorCode);
        Registration registration = NofService.getRegistrationInstace();

        if (registration != null) {
            registration.onResult(false, errorCode);
            finish();
        } else {
            Logger.log(TAG, "Could not retrieve Registration Instance");
        }
    }

    @Override
    public void onRegistrationPinRequestSuccess(String html) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        Logger.log(TAG, "NofService.getNofWebRegistrationUrl():" + NofService.getNofWebRegistrationUrl());
        // The HTML is loaded under the NofService registration URL as its base, so relative links
        // and the page origin resolve against that URL rather than a blank origin.
        webView.loadDataWithBaseURL(NofService.getNofWebRegistrationUrl(), html, "text/html", StandardCharsets.UTF_8.name(), null);
    }

    @Override
    public void onRegistrationPinRequestFailure(String errorCode) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        Registration registration = NofService.getRegistrationInstace();

        if (registration != null) {
            registration.onResult(false, errorCode);
        }

        // Unlike onRegistrationError, this finishes even when no Registration instance exists.
        finish();
    }

    @Override
    public void onRegistrationRequestSuccess(String html) {
        // WebView calls must happen on the main thread, so the dismiss and load are posted there.
        // This lets the callback arrive from a background thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            Logger.log(TAG, "NofService.getNofWebRegistrationUrl():" + NofService.getNofWebRegistrationUrl());
            webView.loadDataWithBaseURL(NofService.getNofWebRegistrationUrl(), html, "text/html", StandardCharsets.UTF_8.name(), null);
        });
    }

    @Override
    public void onRegistrationRequestFailure(String error) {
        // Only the dismiss is posted to the main thread. The result and finish run at once on the
        // calling thread, and finish happens whether or not a Registration exists.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });

        Registration registration = NofService.getRegistrationInstace();

        if (registration != null) {
            registration.onResult(false, error);
        }

        finish();
    }

    private void returnResult(boolean success, String result) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Finishes first, then reports. The result is delivered only if NofService still holds a
        // Registration instance.
        this.finish();

        if (NofService.getRegistrationInstace() != null) {
            NofService.getRegistrationInstace().onResult(success, result);
        }
    }

    private void showDebugWarning(DialogInterface.OnClickListener okCallback) {
        // The dialog appears 300 ms later. It cannot be cancelled, so it closes only through its
        // OK button.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            warningDialog = new AlertDialog.Builder(NofRegistrationWebViewActivity.this)
                    .setTitle("Warning")
                    .setCancelable(false)
                    .setMessage(R.string.debug_warning)
                    .setPositiveButton("OK", okCallback)
                    .create();
            warningDialog.show();
        }, 300L);
    }

    @Override
    public void onRegistrationResponseNotFound() {
        Logger.log(TAG, "Registration response not found");
        Registration registration = NofService.getRegistrationInstace();

        if (registration != null) {
            // A missing registration response is reported with the code "9996".
            registration.onResult(false, "9996");
            finish();
        } else {
            Logger.log(TAG, "Could not retrieve Registration Instance");
        }
    }

    @Override
    public void onDestroy() {
        Logger.log(TAG, "onDestroy aaa");
        super.onDestroy();

        // Dismissing dialogs that are still showing here avoids leaking their windows once the
        // activity is gone.
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }
}
