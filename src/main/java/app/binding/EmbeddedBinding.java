package app.binding;

import app.layout.LayoutBinding;

/**
 * Binding of the layout nested in the variant 4 text input (stored in TextInputBinding.etText).
 * Its views are not read by the app.
 */
public final class EmbeddedBinding implements LayoutBinding {
}
