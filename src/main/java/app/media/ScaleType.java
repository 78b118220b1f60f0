/*
 * Scale types with int codes: UNDEFINE -1, FIT 1, FILL 2, ZOOM 3.
 */
package app.media;

public enum ScaleType {
    UNDEFINE(-1),
    FIT(1),
    FILL(2),
    ZOOM(3);
    
    public final int value;

    private ScaleType(int value) {
        this.value = value;
    }
}
