/*
 * Seek steps: PLUS and MINES by one and five, NORMAL, UNDEFINE.
 */
package app.media;

public enum SeekStep {
    UNDEFINE,
    PLUS_ONE,
    PLUS_FIVE,
    NORMAL,
    MINES_ONE,
    MINES_FIVE
}
