package login

import hm.c_2
import hm.d_2
import kotlin.jvm.internal.Lambda

class WindowInsetsLambda(val index: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Each index passes fixed arguments to c_2.a or d_2.a. Indices 1 and 2 pass identical
        // arguments; 3 nests thirdInstance.
        when(index) {
            0 -> c_2.a(p1 as c_2, true, false, 125)
            1 -> c_2.a(p1 as c_2, false, true, 119)
            2 -> c_2.a(p1 as c_2, false, true, 119)
            else -> d_2.a(p1 as d_2, false, true, false, thirdInstance, 253)
        }
    }

    companion object {
        @JvmField
        val defaultInstance = WindowInsetsLambda(0)
        @JvmField
        val secondInstance = WindowInsetsLambda(1)
        @JvmField
        val thirdInstance = WindowInsetsLambda(2)
        @JvmField
        val fourthInstance = WindowInsetsLambda(3)
    }
}
