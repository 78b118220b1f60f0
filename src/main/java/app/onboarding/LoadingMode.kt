package app.onboarding

import com.zenretix.customer.R

/** The onboarding pages, in order: each with its animation, title and description. */
enum class LoadingMode(@JvmField val animation: Int, @JvmField val titleRes: Int, @JvmField val descriptionRes: Int) {
    FIND_OUTLET(R.raw.onboarding_outlet, R.string.onboarding_outlet_title, R.string.onboarding_outlet_description),
    JOIN_QUEUE(R.raw.onboarding_queue, R.string.onboarding_queue_title, R.string.onboarding_queue_description),
    GET_NOTIFIED(R.raw.onboarding_notified, R.string.onboarding_notified_title, R.string.onboarding_notified_description),
}
