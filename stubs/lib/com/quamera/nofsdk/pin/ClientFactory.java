package com.quamera.nofsdk.pin;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the NETS SDK's HTTP client factory, which the first commit lacks: only the member
 * its sources call. A plain OkHttp client with the 30-second timeouts the SDK's sources use (the
 * SDK's certificate pinning is not here).
 */
public final class ClientFactory {

    public OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .build();
    }
}
