/*
 * Supplies a fixed cycle of four colors, parsed from hex strings and chosen by index.
 */
package ui.colors;

import android.graphics.Color;

public class ColorPalette {

    public static final int[] COLORS = new int[] {
            Color.parseColor("#2ecc71"),
            Color.parseColor("#f1c40f"),
            Color.parseColor("#e74c3c"),
            Color.parseColor("#3498db")
    };

    public static int getColor(int index){
        // The index must be non-negative: 5 wraps to 1, but -1 stays -1 and the array access
        // throws.
        index = index % COLORS.length;
        return COLORS[index];
    }
}
