package io.branch.referral;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Branch SDK's Branch (the SDK is not served), with only the members the app
 * calls. A session reads the link it was opened with on this device, with no server: the link's
 * query parameters (e.g. {@code kcuts://open?$canonical_identifier=outlet_sharing&outlet_id=O1})
 * are handed to the callback as the session's parameters, on the main thread, as the SDK does.
 * A link without parameters gives an error; a session without a link (or whose link was
 * already read) gives empty parameters.
 */
public class Branch {

    /** Receives a link that BranchUniversalObject made, or the error. */
    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }

    /** Receives the parameters of the link that started the session, or the error. */
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    /** The extra that marks an intent whose link a session has read. */
    private static final String USED_EXTRA = "branch_used";

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    /** Sets up a session for an activity: its callback and the link it was opened with. */
    public static class InitSessionBuilder {

        private final Activity activity;

        private BranchReferralInitListener callback;

        private Uri uri;

        private InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri uri) {
            this.uri = uri;
            return this;
        }

        /** Starts the session. */
        public void init() {
            Intent intent = activity == null ? null : activity.getIntent();
            Uri link = uri;
            if (link == null && intent != null) {
                link = intent.getData();
            }
            // As the SDK does, an intent's link is read once: later sessions (the activity started
            // again) see no link.
            if (link != null && intent != null && link.equals(intent.getData())) {
                if (intent.getBooleanExtra(USED_EXTRA, false)) {
                    link = null;
                } else {
                    intent.putExtra(USED_EXTRA, true);
                }
            }
            final JSONObject params = new JSONObject();
            BranchError error = null;
            if (link != null) {
                String query = link.isOpaque() ? null : link.getEncodedQuery();
                if (query == null || query.isEmpty()) {
                    error = new BranchError("Trouble initializing Branch. The link has no parameters: " + link,
                            BranchError.ERR_BRANCH_INIT_FAILED);
                } else {
                    // Read by hand: Uri.getQueryParameter misses names such as $canonical_identifier.
                    try {
                        for (String pair : query.split("&")) {
                            int eq = pair.indexOf('=');
                            String name = Uri.decode(eq < 0 ? pair : pair.substring(0, eq));
                            if (!name.isEmpty()) {
                                params.put(name, eq < 0 ? "" : Uri.decode(pair.substring(eq + 1)));
                            }
                        }
                    } catch (JSONException e) {
                        error = new BranchError(e.getMessage(), BranchError.ERR_BRANCH_INIT_FAILED);
                    }
                }
            }
            final BranchError result = error;
            final BranchReferralInitListener listener = callback;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() ->
                        listener.onInitFinished(result == null ? params : null, result));
            }
        }

        /** Starts the session again for the activity's new intent (after setIntent). */
        public void reInit() {
            init();
        }
    }
}
