package com.quamera.nofsdk.pin;

import com.zalnovex.nets.hcesdk.exception.ServiceNotInitializedException;
import com.zalnovex.netspay.api.NetspayService;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Fetches the Public IP address
 */
public final class PublicIpFetcher implements Callable {

  public boolean isValidIpv4(String ipAddr) {
    if (ipAddr == null) {
      return false;
    }

    Pattern ipv4Pattern =
        Pattern.compile("^(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\."
            + "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\."
            + "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\."
            + "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$");

    return ipv4Pattern.matcher(ipAddr).matches();
  }

  @Override
  public Object call() throws ServiceNotInitializedException {
    String noPublicIPAvailable = "0.0.0.0";

    String publicIp;
    String primaryIPUrl = NetspayService.getInstance().get("KEY_SDK_PRIMARY_PUBLIC_IP");
    String secondaryIPUrl = NetspayService.getInstance().get("KEY_SDK_SECONDARY_PUBLIC_IP");
    Logger.i("com.quamera.nofsdk.o.q", "sdkPrimaryPublicIpUrl:" + primaryIPUrl);
    Logger.i("com.quamera.nofsdk.o.q", "sdkSecondaryPublicIpUrl:" + secondaryIPUrl);

    OkHttpClient primaryClient = null;
    Request primaryRequest = null;
    OkHttpClient secondaryClient = null;
    Request secondaryRequest = null;

    // A URL that is null or empty leaves its client null, so that source is skipped below.
    if ((primaryIPUrl != null) && !("".equalsIgnoreCase(primaryIPUrl))) {

      primaryClient =
          new OkHttpClient.Builder()
              .readTimeout(30000, TimeUnit.MILLISECONDS)
              .connectTimeout(30000, TimeUnit.MILLISECONDS)
              .readTimeout(30000, TimeUnit.MILLISECONDS)
              .build();

      primaryRequest = new Request.Builder().url(primaryIPUrl).get().build();
    }

    if ((secondaryIPUrl != null) && !("".equalsIgnoreCase(secondaryIPUrl))) {

      secondaryClient =
          new OkHttpClient.Builder()
              .readTimeout(30000, TimeUnit.MILLISECONDS)
              .connectTimeout(30000, TimeUnit.MILLISECONDS)
              .readTimeout(30000, TimeUnit.MILLISECONDS)
              .build();

      secondaryRequest = new Request.Builder().url(secondaryIPUrl).get().build();
    }

    publicIp = "";

    // The primary source is tried first, and an I/O failure is swallowed so the secondary source
    // still gets its turn.
    if (primaryClient != null) {
      Logger.i("com.quamera.nofsdk.o.q", "Attempt to get public ip using Primary URL");
      try {
        String publicIpBuffer =
            primaryClient
                .newCall(primaryRequest)
                .execute()
                .body()
                .string();
        if (isValidIpv4(publicIpBuffer)) {
          publicIp = publicIpBuffer;
        }
      } catch (IOException ignored) {
        // For primary path, not doing anything, just wait till secondary path
      }
    }

    // The secondary source is queried only when it is configured and publicIp is still empty,
    // meaning the primary failed, was not configured, or returned text that is not an address.
    if ((secondaryClient != null) && "".equalsIgnoreCase(publicIp)) {

      Logger.i("com.quamera.nofsdk.o.q", "Attempt to get public ip using Secondary URL");
      try {
        String publicIpBuffer = secondaryClient.newCall(secondaryRequest).execute().body().string();
        if (isValidIpv4(publicIpBuffer)) {
          publicIp = publicIpBuffer;
        }
      } catch (IOException ignored) {
        // For secondary path, we have to return 0.0.0.0
      }
    }

    // Here publicIp is still empty when no URL was configured or both attempts failed, so it
    // becomes the fallback.
    if (!isValidIpv4(publicIp)) {
      publicIp = noPublicIPAvailable;
    }
    DebugLogger.log("publicIP: ", publicIp, "com.quamera.nofsdk.o.q");

    return publicIp;
  }
}
