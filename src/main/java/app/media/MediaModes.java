/*
 * Four integer mode constants, each assigned once in the static block that runs when the class
 * initialises.
 */
package app.media;

public class MediaModes {
    static{
        MODE_SMALL = 2;
        MODE_MEDIUM = 16;
        MODE_LARGE = 18;
        MODE_TINY = 13;
    }

    public static final int MODE_MEDIUM;

    public static final int MODE_LARGE;

    public static final int MODE_SMALL;

    public static final int MODE_TINY;
}
