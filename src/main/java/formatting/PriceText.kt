package formatting

import app.format.PriceFormatter

/** This price as the app shows it, e.g. 12.5 gives "12.5" (see [PriceFormatter.formatPrice]). */
fun Double.getFormattedPrice(): String = PriceFormatter.formatPrice(this)
