/*
 * Returns owner.alpha when kind is 0, otherwise the owner itself.
 */
package app.misc

internal class AlphaProvider(
  private val kind: Int,
  private val owner: AlphaOwner,
) : () -> Any {
  override fun invoke(): Any = when (kind) {
    0 -> owner.alpha
    else -> owner
  }
}
