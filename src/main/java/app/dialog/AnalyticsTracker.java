package app.dialog;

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
}
