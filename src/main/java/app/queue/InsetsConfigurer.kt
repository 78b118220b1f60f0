package app.queue

object InsetsConfigurer {
    /**
     * Declared before APPLY_INSETTER, which reads TYPE each time it is invoked.
     */
    val TYPE: (hm.c_2) -> Unit = Type()
    val APPLY_INSETTER: (hm.d_2) -> Unit = ApplyInsetter()

    private class Type : (hm.c_2) -> Unit {
        override fun invoke(p1: hm.c_2) {
            p1.a(false, true)
        }
    }

    // Applies the TYPE configuration through the insetter builder
    private class ApplyInsetter : (hm.d_2) -> Unit {
        override fun invoke(p1: hm.d_2) {
            p1.a(false, true, false, TYPE)
        }
    }
}
