/*
 * Builds a CarTextView from an attribute set that holds a plate text and a pixel text size, lays
 * it out at 200 by 80 and draws it on a bitmap. It then checks that the text field and the paint's
 * size took the attribute values. Next it sets a longer text through setmText and checks that the
 * view requests layout. Measured unspecified, the view must then be as wide as the new text's
 * paint bounds plus its left and right padding.
 */
package com.talsalia.measureapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View.MeasureSpec;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.measureapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarTextViewTest {

    @Test
    public void threeArgumentViewReadsItsTextDrawsAtItsSizeAndMeasuresANewText() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ctv_text, "黑A12345")
                .addAttribute(R.attr.ctv_text_size, "30px")
                .build();
        // The theme wrapper gives the view the app theme while its attributes are read in the
        // three-argument constructor.
        CarTextView view = new CarTextView(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme), attrs, 0);
        assertEquals("黑A12345", view.text);
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(80, MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 80);
        view.draw(new Canvas(Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888)));
        assertEquals(30f, view.paint.getTextSize(), 0f);

        // a longer plate: the view measures the new text and asks for a new layout
        view.setmText("黑A12345挂");
        assertTrue(view.isLayoutRequested());
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        Rect bounds = new Rect();
        // The end index 8 is the new text's full length (黑, A, five digits and 挂), so the bounds
        // cover the whole string.
        view.paint.getTextBounds("黑A12345挂", 0, 8, bounds);
        assertEquals(bounds.width() + view.getPaddingLeft() + view.getPaddingRight(), view.getMeasuredWidth());
    }
}
