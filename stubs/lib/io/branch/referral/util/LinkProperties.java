package io.branch.referral.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Branch SDK's LinkProperties (not served): the feature, stage and control parameters of a link. */
public class LinkProperties {
    public String feature;
    public String stage;
    public final Map<String, String> controlParameters = new LinkedHashMap<>();

    public LinkProperties setChannel(String channel) {
        return this;
    }

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public LinkProperties setStage(String stage) {
        this.stage = stage;
        return this;
    }

    public LinkProperties addControlParameter(String key, String value) {
        controlParameters.put(key, value);
        return this;
    }
}
