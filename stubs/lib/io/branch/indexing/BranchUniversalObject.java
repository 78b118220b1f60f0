package io.branch.indexing;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import io.branch.referral.Branch;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

/**
 * Stand-in for the Branch SDK's BranchUniversalObject (not served), with only the members the app
 * calls. With no Branch server there is no short link: generateShortUrl makes the app's own link,
 * {@code kcuts://open?$canonical_identifier=<id>&<custom metadata>&<control parameters>}, which the
 * Branch session stand-in reads back when the app is opened with it, and hands it to the listener
 * on the main thread. Title, image and indexing modes are kept but not put in the link.
 */
public class BranchUniversalObject {
    public enum CONTENT_INDEX_MODE { PUBLIC, PRIVATE }

    private String canonicalIdentifier = "";
    public String title;
    public String imageUrl;
    private ContentMetadata metadata = new ContentMetadata();
    public CONTENT_INDEX_MODE indexMode;
    public CONTENT_INDEX_MODE localIndexMode;

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public BranchUniversalObject setContentMetadata(ContentMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE mode) {
        this.indexMode = mode;
        return this;
    }

    public BranchUniversalObject setLocalIndexMode(CONTENT_INDEX_MODE mode) {
        this.localIndexMode = mode;
        return this;
    }

    public void generateShortUrl(Context context, LinkProperties linkProperties, Branch.BranchLinkCreateListener callback) {
        Uri.Builder link = new Uri.Builder().scheme("kcuts").authority("open")
                .appendQueryParameter("$canonical_identifier", canonicalIdentifier);
        for (Map.Entry<String, String> entry : metadata.customMetadata.entrySet()) {
            link.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : linkProperties.controlParameters.entrySet()) {
            link.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        String url = link.build().toString();
        new Handler(Looper.getMainLooper()).post(() -> callback.onLinkCreate(url, null));
    }
}
