/*
 * A Runnable that performs one of many unrelated actions on `target`, chosen by the integer `kind`
 * given at construction. `run()` casts `target` to the type that the chosen branch expects, so a
 * kind paired with the wrong object fails there with a ClassCastException. The instance holds no
 * state of its own. Every effect lands on the target or on a class the target names.
 */
package app.tasks

import android.content.Context
import android.content.SharedPreferences
import android.os.HandlerThread
import android.util.Log
import android.view.inputmethod.InputMethodManager

import com.zalnovex.nets.hcesdk.callback.StatusCallback
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.sidesheet.SideSheetBehavior
import com.zenretix.customer.feature.happening.HappeningFragment
import com.zenretix.customer.feature.otp.OtpFragment
import com.quamera.nofsdk.pin.a1_2
import com.vkey.android.cb_2
import com.vkey.android.cz
import com.vkey.android.dg_2
import com.vkey.android.di_2
import com.vkey.android.vguard.ActivityLifecycleHook
import app.main.LazyFactory
import app.ui.animation.animateTranslationY
import app.binding.TimerOverlayBinding

import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList

/**
 * `kind` has cases 0–3 and 5–18. Kind 4, negatives and anything above 18 all reach the `else`
 * branch, which expects an ActivityLifecycleHook.
 */
class TaskRunner(
    val target: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (this.kind) {

            // Quitting stops the thread's looper; messages still queued are dropped rather than
            // delivered.
            0 -> {
                (target as HandlerThread).quit()
            }

            1 -> {
                (target as da.e_2).v()
            }

            2 -> {
                (target as DefaultTimeBar).d(false)
            }

            // Each listener in `a` gets `f0(null)` only when a surface `h` exists, and this
            // happens before anything is released.
            3 -> with(target as ua.k_2) {
                val surface = h
                if (surface != null) {
                    for (listener in a as CopyOnWriteArrayList<s8.e0_2>) listener.a.f0(null)
                }

                val surfaceTexture = g
                if (surfaceTexture != null) surfaceTexture.release()
                if (surface != null) surface.release()

                // Clearing both fields makes a second run a no-op: the loop and both releases are
                // skipped when they are null.
                g = null
                h = null
            }

            // `c` is reset before the checks. `a(b)` runs when the drag helper exists and its
            // `f()` returns true. Otherwise `w(b)` runs only when the behavior's `h` equals 2.
            5 -> with(target as cb.d_2) {
                c = false
                val behavior = e as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.f()) {
                    a(b)
                } else if (behavior.h == 2) {
                    behavior.w(b)
                }
            }

            6 -> (target as yb.d_2).t(true)

            7 -> with(target as yb.k_2) {
                // The popup state is read once, so `t` and the stored `m` see the same value.
                val popupShowing = h.isPopupShowing
                t(popupShowing)
                m = popupShowing
            }

            8 -> (target as je.c_2).b(false)

            9 -> with(target as pe.v_2) {
                // Locking on the deque keeps it unchanged while it is joined. Each entry is
                // followed by `c`, so ["x","y"] with "," stores "x,y,". `commit()` writes on this
                // thread.
                synchronized(d as ArrayDeque<*>) {
                    (a as SharedPreferences)
                        .edit()
                        .putString(
                            b as String,
                            (d as ArrayDeque<String>).fold(StringBuilder()) { sb, prefix ->
                                sb.append(prefix).append(c as String)
                            }.toString()
                        )
                        .commit()
                }
            }

            10 -> {
                (target as pe.g0_2).run {
                    // `trySetResult` completes `b` with null and does not throw if the task is
                    // already complete.
                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + a.action + " finishing.")
                    b.trySetResult(null)
                }
            }

            11 -> {
                (target as TimerOverlayBinding).run {
                    lyAlertContainer.animateTranslationY(-700f, LazyFactory.INSTANCE)
                }
            }

            // The page index wraps to 0 when it reaches `count`. With count 3 it shows 0, 1, 2,
            // then resets. The post-increment passes the current index and stores the next one.
            12 -> {
                (target as HappeningFragment).run {
                    // start over from the first page after the last one
                    if (sharedPref0 == count) sharedPref0 = 0
                    try {
                        isFirstLoad = true
                        binding!!.pager.setCurrentItem(sharedPref0++, true)
                    } catch (e: Exception) {
                        e.localizedMessage
                        x8.u_2.t(arrayOfNulls<Any>(0))
                    }
                }
            }

            13 -> {
                ((target as OtpFragment)
                    .requireContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }

            // These kinds hand the target to a static method of its own class.
            14 -> a1_2.a(target as StatusCallback)
            15 -> cb_2.a(target as cb_2)
            16 -> cz.a(target as cz)
            17 -> dg_2.a(target as dg_2)
            18 -> di_2.b(target as di_2)
            else -> ActivityLifecycleHook.a(target as ActivityLifecycleHook)
        }
    }
}
