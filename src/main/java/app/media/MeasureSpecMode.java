/*
 * Measure spec modes plus an UNDEFINE entry, with no extra fields.
 */
package app.media;

public enum MeasureSpecMode {
    UNDEFINE,
    EXACTLY,
    AT_MOST,
    UNSPECIFIED
}
