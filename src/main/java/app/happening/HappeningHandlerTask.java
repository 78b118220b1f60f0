/*
 * TimerTask that, each time it fires, posts its runnable to the fragment's Handler, so the work
 * runs on that handler's thread rather than the timer thread.
 */
package app.happening;

import android.os.Handler;


import com.zenretix.customer.feature.happening.HappeningFragment;

import java.util.TimerTask;

public final class HappeningHandlerTask extends TimerTask {
   public final HappeningFragment fragment;
   public final Runnable runnable;

   public HappeningHandlerTask(HappeningFragment happeningFragment, Runnable taskRunner) {
      this.fragment = happeningFragment;
      this.runnable = taskRunner;
   }

   @Override
   public final void run() {
      // The handler is read on every run. If it is null, that tick is skipped without error.
      Handler handler = this.fragment.handler;
      if (handler != null) {
         handler.post(this.runnable);
      }
   }
}
