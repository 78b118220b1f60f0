/*
 * Exposes six fixed integer values as one public static array constant.
 */
package app.di;

public abstract class AttrStyleable {
    public static final int[] styleableAttrs = new int[]{
            16843105, 16843106, 16843107, 16843108, 2130969554,
            2130969555
    };
}
