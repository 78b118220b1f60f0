/*
 * Calls the wrapped provider and reshapes its result by variant. Variants 0 to 10 cast it to l1_2,
 * and 11 may swap it. Any other variant passes it to P2 as an Iterable.
 */
package app.outlet.details

internal class StoreOwnerProvider(
    private val variant: Int,
    private val provider: () -> Any,
) : () -> Any {
    fun getStore(): androidx.lifecycle.l1_2 = provider() as androidx.lifecycle.l1_2

    override fun invoke(): Any {
        return when (variant) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> getStore()
            11 -> {
                val internalStore = provider() as zo.n_2
                // Only an a_2 instance is replaced by its h() result. Any other n_2 is returned
                // unchanged.
                when (internalStore) {
                    is zo.a_2 -> internalStore.h()
                    else -> internalStore
                }
            }
            else -> qm.u_2.P2(provider() as Iterable<*>)
        }
    }
}
