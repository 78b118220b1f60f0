package app.misc

/** What AlphaProvider reads: something drawn with an alpha, from 0 (transparent) to 1 (opaque). */
internal interface AlphaOwner {
  val alpha: Float
}
