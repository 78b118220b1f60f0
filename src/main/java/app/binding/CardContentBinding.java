package app.binding;

import app.layout.LayoutBinding;

/**
 * Binding of the card content nested in the variant 0 TimerOverlayBinding (stored in headerView).
 * Its views are not read by the app.
 */
public final class CardContentBinding implements LayoutBinding {
}
