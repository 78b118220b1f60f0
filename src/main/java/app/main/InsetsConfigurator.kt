/*
 * Holds several configuration lambdas in one function class, and an integer kind selects which one
 * runs. The companion keeps one shared instance per kind. Kinds 1, 3 and 5 register status-bar
 * insets and use the kind 0, 2 or 4 instance as the per-type lambda, and that instance applies top
 * padding. Kind 6 sets the Remote Config minimum fetch interval.
 */
package app.main

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

// kind selects which of the bundled configuration lambdas runs
class InsetsConfigurator(private val kind: Int) : (Any?) -> Unit {

    /**
     * Every kind pads only the top edge; the branches differ only in the kind they match.
     */
    fun configureType(dsl: InsetterApplyTypeDsl) {
        when (kind) {
            0 -> dsl.padding(top = true)
            2 -> dsl.padding(top = true)
            else -> dsl.padding(top = true)
        }
    }

    /**
     * Kind 1 uses the first type-padding instance, kind 3 the second and any other kind the third.
     * These companion fields must keep matching the branches of configureType.
     */
    fun configureInsetter(dsl: InsetterDsl) {
        when (kind) {
            1 -> dsl.type(statusBars = true, f = firstTypePadding)
            3 -> dsl.type(statusBars = true, f = secondTypePadding)
            else -> dsl.type(statusBars = true, f = thirdTypePadding)
        }
    }

    /**
     * Kinds 0, 2 and 4 expect InsetterApplyTypeDsl, and kinds 1, 3 and 5 expect InsetterDsl. A wrong
     * argument type throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> configureType(o as InsetterApplyTypeDsl)
            1 -> configureInsetter(o as InsetterDsl)
            2 -> configureType(o as InsetterApplyTypeDsl)
            3 -> configureInsetter(o as InsetterDsl)
            4 -> configureType(o as InsetterApplyTypeDsl)
            5 -> configureInsetter(o as InsetterDsl)
            6 -> {
                val settings = o as FirebaseRemoteConfigSettings.Builder
                // minimum remote config fetch interval: 12 hours in seconds
                settings.setMinimumFetchIntervalInSeconds(720 * 60L)
            }
            else -> {
                // Any kind above 6 only checks that the argument is an Exception and does nothing
                // with it.
                o as Exception
            }
        }
    }

    /**
     * Shared instances, one per kind; each field's number is the kind that invoke dispatches on.
     */
    companion object {
        @JvmField val firstTypePadding = InsetsConfigurator(0)
        @JvmField val firstInsetter = InsetsConfigurator(1)
        @JvmField val secondTypePadding = InsetsConfigurator(2)
        @JvmField val secondInsetter = InsetsConfigurator(3)
        @JvmField val thirdTypePadding = InsetsConfigurator(4)
        @JvmField val thirdInsetter = InsetsConfigurator(5)
        @JvmField val remoteConfigSettings = InsetsConfigurator(6)
        @JvmField val ignoreError = InsetsConfigurator(7)
    }
}
