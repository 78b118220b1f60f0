package timer

import java.util.concurrent.TimeUnit

/**
 * How long the OTP resend countdown runs. OtpTimerRestarter reads durationMillis each time it
 * starts a countdown.
 */
class ResendTimer private constructor(val durationMillis: Long) {

    companion object {
        /** create(0, 30L) is a countdown of 30 seconds. */
        @JvmStatic
        fun create(minutes: Int, seconds: Long): ResendTimer =
            ResendTimer(TimeUnit.MINUTES.toMillis(minutes.toLong()) + TimeUnit.SECONDS.toMillis(seconds))
    }
}
