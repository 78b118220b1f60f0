package util

/** The change-mobile screen's name for the clickable-phrase helper. */
typealias ClickableTextHelper = span.ClickableTextSpan
