package latestupdates

import hm.c_2
import hm.d_2

class InsetsApplier(private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> (it as c_2).a(false, true)
            else -> (it as d_2).a(false, true, false, typeInsetter)
        }
    }

    companion object {
        val typeInsetter = InsetsApplier(0)
        val applyInsetter = InsetsApplier(1)
    }
}
