package app.layout;

/**
 * Common type of the app's layout binding classes (app.binding). Each binding keeps its own views
 * and root, so the type itself asks for nothing.
 */
public interface LayoutBinding {
}
