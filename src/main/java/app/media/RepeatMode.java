/*
 * Repeat mode choices with UNDEFINE first; entries carry no fields.
 */
package app.media;

public enum RepeatMode {
    UNDEFINE,
    INFINITE,
    Finite,
    REPEAT_OFF,
    REPEAT_ONE,
    REPEAT_ALWAYS
}
