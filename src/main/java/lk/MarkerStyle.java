package lk;

/**
 * The look that MarkerListener.setStyle gives a marker. The served Maps library (18.0.2) has no such
 * type, and no first-commit file reads a member of it.
 */
public final class MarkerStyle {
}
