/*
 * Returns Unit for kinds 0, 1 and 2, and a new SplashDialogFragment on each call for any other
 * kind. The companion holds one instance per kind.
 */
package app.main

import app.splash.SplashDialogFragment

class LazyFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0, 1, 2 -> Unit
            else -> SplashDialogFragment()
        }
    }

    companion object {
        @JvmField val noOp = LazyFactory(0)
        @JvmField val emptyCallback = LazyFactory(1)
        @JvmField val emptyAction = LazyFactory(2)
        @JvmField val splashDialogFactory = LazyFactory(3)
    }
}
