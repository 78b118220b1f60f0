package io.branch.referral.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Branch SDK's ContentMetadata (not served): only the custom metadata the app adds to a shared link. */
public class ContentMetadata {
    public final Map<String, String> customMetadata = new LinkedHashMap<>();

    public ContentMetadata addCustomMetadata(String key, String value) {
        customMetadata.put(key, value);
        return this;
    }
}
