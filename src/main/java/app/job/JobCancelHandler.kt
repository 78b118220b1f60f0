/*
 * For any cause, including null, invoke cancels the held Retrofit call.
 */
package app.job

import kotlin.jvm.internal.Lambda

class JobCancelHandler(val job: retrofit2.Call<*>, val kind: Int) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        job.cancel()
    }
}
