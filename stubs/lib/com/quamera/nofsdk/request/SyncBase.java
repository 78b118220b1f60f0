package com.quamera.nofsdk.request;

/**
 * Stand-in for the NETS SDK's device-check state (not in the first commit): only the members that
 * SyncStarter uses. STAT is the scan result, 0 while pending.
 */
public class SyncBase {

    public static volatile int STAT;

    public static volatile boolean isVGuardScanRun;
}
