/*
 * Aspect ratio choices, each paired with an int code from 0 to 5 in declaration order.
 */
package app.media;

public enum AspectRatio {
    UNDEFINE(0),
    ASPECT_1_1(1),
    ASPECT_16_9(2),
    ASPECT_4_3(3),
    ASPECT_MATCH(4),
    ASPECT_MP3(5);
    
    public final int value;

    private AspectRatio(int value) {
        this.value = value;
    }
}
