package app.splash

import android.animation.AnimatorListenerAdapter

/** The listener of the splash logo's animation; the splash stays until MainActivity dismisses it. */
class SplashAnimationListener : AnimatorListenerAdapter()
