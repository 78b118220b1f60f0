package onboardingview

/** Told when the user finishes or skips the onboarding pages. */
interface OnBoardingClickListener {
    fun complete()
}
