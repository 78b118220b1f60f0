package io.branch.indexing;

import android.content.Context;
import android.net.Uri;

import io.branch.referral.Branch;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.Map;

/**
 * Stand-in for the Branch SDK's BranchUniversalObject (the SDK is not served), with only the
 * members the app calls. With no Branch server, a link is made on this device: the app's own
 * scheme with the canonical identifier and the content's custom metadata as query parameters
 * (e.g. {@code kcuts://open?$canonical_identifier=outlet_sharing&outlet_id=O1}), which
 * {@link Branch}'s session stand-in reads back when the link is opened.
 */
public class BranchUniversalObject {
    public enum CONTENT_INDEX_MODE { PUBLIC, PRIVATE }

    private String canonicalIdentifier = "";
    private ContentMetadata metadata = new ContentMetadata();

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        return this;
    }

    public BranchUniversalObject setContentMetadata(ContentMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE mode) {
        return this;
    }

    public BranchUniversalObject setLocalIndexMode(CONTENT_INDEX_MODE mode) {
        return this;
    }

    /** Hands the link to the listener at once. */
    public void generateShortUrl(Context context, LinkProperties linkProperties, Branch.BranchLinkCreateListener listener) {
        Uri.Builder link = new Uri.Builder().scheme("kcuts").authority("open")
                .appendQueryParameter("$canonical_identifier", canonicalIdentifier);
        for (Map.Entry<String, String> entry : metadata.getCustomMetadata().entrySet()) {
            link.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        listener.onLinkCreate(link.build().toString(), null);
    }
}
