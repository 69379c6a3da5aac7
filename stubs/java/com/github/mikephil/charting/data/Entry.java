// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): one point of a data set.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;
    /** The caller's record of this point, kept with it. */
    private final Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    /**
     * No getter reads data back here; the library's getData returns it.
     */
    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
