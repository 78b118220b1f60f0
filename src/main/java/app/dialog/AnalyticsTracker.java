package app.dialog;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's analytics events through the shared FirebaseAnalytics instance.
 */
public final class AnalyticsTracker {
    public final FirebaseAnalytics analytics;

    public AnalyticsTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
