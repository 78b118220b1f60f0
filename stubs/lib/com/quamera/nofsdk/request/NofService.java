package com.quamera.nofsdk.request;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

import java.util.ArrayList;

import com.quamera.nofsdk.exception.ServiceAlreadyInitializedException;
import com.quamera.nofsdk.exception.ServiceNotInitializedException;

/**
 * Stand-in for the NETS payment SDK's NofService, which is not served; it has only the members the
 * app calls. initialize succeeds (it talks to no host); the requests it enables never pay (see
 * Debit, Registration, Deregistration).
 */
public final class NofService {

    private static boolean initialized;

    private static boolean sdkDebuggable;

    private static ArrayList<String> errorDetected;

    private static String paymentHost;

    private static Registration registration;

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /** Keeps the threats or errors that a device check reported (SyncStarter: a scan time-out). */
    public static void setErrorDetected(ArrayList<String> errors) {
        errorDetected = errors;
    }

    public static void setSdkDebuggable(boolean debuggable) {
        sdkDebuggable = debuggable;
    }

    public static boolean isSdkDebuggable() {
        return sdkDebuggable;
    }

    /** The registration screen's pages load with the payment host as their origin. */
    public static String getNofWebRegistrationUrl() {
        return paymentHost;
    }

    /** The registration being run, which the registration screen reports its result to. */
    public static Registration getRegistrationInstace() {
        return registration;
    }

    static void setRegistrationInstance(Registration current) {
        registration = current;
    }

    /** The app sets no toolbar icon or colour for the SDK's screens (their setters are not called). */
    public static int getNavigationIcon() {
        return 0;
    }

    public static Drawable getNavigationBgColor() {
        return null;
    }

    /**
     * Marks the service ready and reports success to callback; a second call throws, as the SDK's
     * does. The payment host is kept as the registration pages' origin; the API host, app id and
     * secret, environment and certificate resource are kept by the real SDK only.
     */
    public static void initialize(Context context, String paymentHost, String apiHost, String appId,
            String appSecret, String environment, int certificateRes, StatusCallback callback)
            throws ServiceAlreadyInitializedException {
        synchronized (NofService.class) {
            if (initialized) {
                throw new ServiceAlreadyInitializedException("NofService is already initialized");
            }
            initialized = true;
            NofService.paymentHost = paymentHost;
        }
        callback.success("NofService initialized (stand-in SDK)");
    }

    static void checkInitialized() throws ServiceNotInitializedException {
        if (!isInitialized()) {
            throw new ServiceNotInitializedException("NofService.initialize has not been called");
        }
    }

    /** Whether this process is the app's main one (named like the package). */
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == Process.myPid()) {
                return context.getPackageName().equals(process.processName);
            }
        }
        return false;
    }
}
