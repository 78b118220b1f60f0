package text

/**
 * Cleans text typed or pasted by the user before it is sent: surrounding white space goes.
 */
object InputNormalizer {
    @JvmStatic
    fun normalize(input: String): String = input.trim()
}
