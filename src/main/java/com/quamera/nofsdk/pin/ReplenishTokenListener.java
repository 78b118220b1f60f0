package com.quamera.nofsdk.pin;

/** Listener for when the ReplenishTokenJob is completed */
public final class ReplenishTokenListener implements JobScheduler.JobListener {
  /** override the onCompleted() method to do nothing other than log a message */
  @Override
  public void onCompleted() {
    // This only logs, and no loader state changes when the job completes.
    Logger.i("com.quamera.nofsdk.o.p1", "ReplenishTokenJob completed!");
  }
}
