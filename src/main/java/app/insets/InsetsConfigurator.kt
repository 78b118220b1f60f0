package app.insets

import insets.InsetsApplier
import insets.InsetsTypeBuilder

object InsetsConfigurator {
    // The last argument is the mask of the parameters left at their defaults
    val typeConfigurator: InsetsTypeBuilder.() -> Unit = {
        InsetsTypeBuilder.systemsBarsIgnoreKeyboard(this, false, true, 119)
    }

    /**
     * Reuses typeConfigurator, so changes to the type settings also reach this applier.
     */
    val insetterConfigurator: InsetsApplier.() -> Unit = {
        InsetsApplier.coroutinesInsets(this, false, true, false, typeConfigurator, 253)
    }
}
