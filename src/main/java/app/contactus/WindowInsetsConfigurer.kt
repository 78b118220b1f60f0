package app.contactus

import insets.InsetsApplier
import insets.InsetsTypeBuilder

class WindowInsetsConfigurer(
    private val kind: Int,
) : (Any) -> Unit {

    /**
     * Kind 0 expects an InsetsTypeBuilder and any other kind an InsetsApplier. A receiver of the
     * other type throws ClassCastException.
     */
    override fun invoke(receiver: Any) {
        when (kind) {
            TYPE_INSTANCE_KIND -> {
                val builder = receiver as InsetsTypeBuilder
                // The last argument marks which parameters keep their default values.
                InsetsTypeBuilder.configure(builder, false, true, 119)
            }
            else -> {
                val applier = receiver as InsetsApplier
                // Passes TYPE_INSTANCE, so the applier's types come from the kind-0 builder setup.
                InsetsApplier.configure(applier, true, true, false, TYPE_INSTANCE, 252)
            }
        }
    }

    companion object {
        private const val TYPE_INSTANCE_KIND = 0
        private const val APPLY_INSETTER_KIND = 1

        val TYPE_INSTANCE = WindowInsetsConfigurer(TYPE_INSTANCE_KIND)
        val APPLY_INSETTER_INSTANCE = WindowInsetsConfigurer(APPLY_INSETTER_KIND)
    }
}
