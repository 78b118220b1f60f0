package app.util

/** The month of a card's expiry, stored as "yyyyMM" ([format] 1) or "yyMM" (2). */
fun getExpiryMonth(format: Int, expiryYYMM: String): String =
    if (format == 1) expiryYYMM.substring(4, 6) else expiryYYMM.substring(2, 4)

/** The two-digit year of a card's expiry, stored as "yyyyMM" or "yyMM". */
fun getExpiryYear(expiryYYMM: String): String = expiryYYMM.dropLast(2).takeLast(2)
