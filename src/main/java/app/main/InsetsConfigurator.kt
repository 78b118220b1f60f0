package app.main

// kind selects which of the bundled configuration lambdas runs
class InsetsConfigurator(private val kind: Int) : (Any?) -> Any {

    /**
     * All branches pass the same arguments, so the kind does not change the result.
     */
    fun configureType(dsl: hm.c_2) {
        when (kind) {
            0 -> hm.c_2.a(dsl, true, false, 125)
            2 -> hm.c_2.a(dsl, true, false, 125)
            else -> hm.c_2.a(dsl, true, false, 125)
        }
    }

    fun configureInsetter(dsl: hm.d_2) {
        when (kind) {
            // The padding argument is a companion instance of kind 0, 2 or 4.
            1 -> hm.d_2.a(dsl, false, false, true, firstTypePadding, 251)
            3 -> hm.d_2.a(dsl, false, false, true, secondTypePadding, 251)
            else -> hm.d_2.a(dsl, false, false, true, thirdTypePadding, 251)
        }
    }

    /**
     * Kinds 0, 2 and 4 expect hm.c_2, and kinds 1, 3 and 5 expect hm.d_2. A wrong argument type
     * throws ClassCastException.
     */
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> configureType(o as hm.c_2)
            1 -> configureInsetter(o as hm.d_2)
            2 -> configureType(o as hm.c_2)
            3 -> configureInsetter(o as hm.d_2)
            4 -> configureType(o as hm.c_2)
            5 -> configureInsetter(o as hm.d_2)
            6 -> {
                val settings = o as se.g_2
                // minimum remote config fetch interval: 12 hours in seconds
                settings.a = 720 * 60L
            }
            else -> {
                // Kind 7 only casts. A non-Exception argument throws ClassCastException, and
                // anything else is ignored.
                o as Exception
            }
        }
        return Unit
    }

    companion object {
        /**
         * These instances are shared, and their kind numbers must match the when branches above.
         */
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
