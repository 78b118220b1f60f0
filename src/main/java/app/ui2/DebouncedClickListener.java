/*
 * Wraps a click handler so that onDebouncedClick runs only when the previous tap was more than 600
 * ms earlier, timed on the monotonic SystemClock.uptimeMillis clock.
 */
package app.ui2;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View view) {

      long currentClickTime = SystemClock.uptimeMillis();
      long elapsedTime = currentClickTime - lastClickTime;
      // Updated before the check, so dropped taps also restart the window. Taps at 10000, 10500
      // and 11200 ms run, skip (500 ≤ 600) and run (700 > 600), and a gap of exactly 600 ms is
      // dropped.
      lastClickTime = currentClickTime;
      if (elapsedTime <= DEBOUNCE_INTERVAL)
         return;
      onDebouncedClick();
   }

   public abstract void onDebouncedClick();

   public long lastClickTime = 0L;

   // Clicks within this many milliseconds of the previous one are ignored.
   private static final long DEBOUNCE_INTERVAL = 600L;
}
