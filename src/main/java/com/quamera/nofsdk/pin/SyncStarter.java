/*
 * Starts a security scan and waits for its result off the main thread, then reports through a
 * SyncCallback. Both start methods spawn a thread that polls the shared static SyncBase.STAT every
 * 100 ms for up to 120 seconds. A nonzero value ends the wait, while a value still 0 at the
 * deadline records a "Time Out" error with NofService. The callback runs on that worker thread in
 * both cases.
 */
package com.quamera.nofsdk.pin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quamera.nofsdk.request.NofService;
import com.quamera.nofsdk.request.SyncBase;
import com.quamera.nofsdk.request.VGuardService;

import java.util.ArrayList;
import java.util.Arrays;

public final class SyncStarter {
  public void startSync(Context context, SyncCallback callback) {
    // 0 means the scan result is still pending
    SyncBase.STAT = 0;
    long startTime = System.currentTimeMillis();
    new Thread(() -> awaitSyncResult(context, startTime, callback)).start();
  }

  public static void awaitSyncResult(Context context, long startTime, SyncCallback callback) {
    // VGuardService.initialize is posted to the main looper rather than run on this worker thread.
    new Handler(Looper.getMainLooper())
        .post(
            () -> initVGuard(context));

    // wait up to two minutes for the scan result
    while (SyncBase.STAT == 0 && System.currentTimeMillis() - startTime < 120000L) {
      try {
        Thread.sleep(100L);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if (SyncBase.STAT == 0) {
      NofService.setErrorDetected(
          new ArrayList<>(Arrays.asList(new String[] {"Time Out"})));
    }

    callback.onFinished();
  }

  public static void initVGuard(Context context) {
    SyncBase.isVGuardScanRun = true;
    VGuardService.initialize(context);
  }

  public void startBaseSync(SyncBase syncBase, SyncCallback callback) {
    long startTime = System.currentTimeMillis();
    new Thread(() -> awaitBaseSyncResult(syncBase, startTime, callback)).start();
  }

  public static void awaitBaseSyncResult(SyncBase syncBase, long startTime, SyncCallback callback) {

    // STAT is reset and the scan resumed only when initVGuard has not already started one.
    // Otherwise the loop waits on the existing STAT.
    if (!SyncBase.isVGuardScanRun) {
      SyncBase.STAT = 0;
      VGuardService.onActivityResumed(syncBase);
    }

    // wait up to two minutes for the scan result
    while (SyncBase.STAT == 0 && System.currentTimeMillis() - startTime < 120000L) {
      try {
        Thread.sleep(100L);
      } catch (Exception ignored) {
      }
    }

    if (SyncBase.STAT == 0) {
      NofService.setErrorDetected(
          new ArrayList<>(Arrays.asList(new String[] {"Time Out"})));
    }

    callback.onFinished();
  }
}
