package com.zalnovex.netspay.host;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the NETS SDK's host helper, which the first commit lacks: only the member the built
 * sources call. It keeps the client the registration screen made for its requests.
 */
public final class OkhttpHelper {

    public final OkHttpClient client;

    public OkhttpHelper(OkHttpClient client) {
        this.client = client;
    }
}
