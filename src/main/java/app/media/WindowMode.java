/*
 * Window modes FULLSCREEN and MINIMISE, plus an UNDEFINE entry.
 */
package app.media;

public enum WindowMode {
    UNDEFINE,
    FULLSCREEN,
    MINIMISE
}
