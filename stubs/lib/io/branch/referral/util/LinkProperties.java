package io.branch.referral.util;

import java.util.HashMap;

/**
 * Stand-in for the Branch SDK's LinkProperties (not served): the channel, feature and control
 * parameters the app sets; with no Branch server they only travel with the object.
 */
public class LinkProperties {
    private final HashMap<String, String> controlParams = new HashMap<>();
    private String channel = "";
    private String feature = "";

    public LinkProperties setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public LinkProperties addControlParameter(String key, String value) {
        controlParams.put(key, value);
        return this;
    }
}
