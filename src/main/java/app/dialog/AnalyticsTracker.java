package app.dialog;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.error.AppException;

/**
 * Sends the app's analytics events through the shared FirebaseAnalytics instance, and words the
 * errors that screens show.
 */
public final class AnalyticsTracker {
    public final FirebaseAnalytics analytics;

    public AnalyticsTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /** The text shown for an error: its message, or a general one when it has none. */
    public String getErrorMessage(AppException exception) {
        String message = exception.getMessage();
        return message != null ? message : "Something went wrong. Please try again.";
    }

    /** Logs a screen view: the screen's name and its class. */
    public void logScreen(String screenName, String screenClass) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
