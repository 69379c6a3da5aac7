/*
 * A GridLayoutManager that turns off predictive item animations and wraps horizontal scrolling and
 * child layout in try/catch. Any exception is logged and printed instead of reaching RecyclerView;
 * a failed scroll reports zero pixels moved. Only the four-argument constructor exists, which is
 * the one RecyclerView uses when a layout manager is named in XML.
 */
package com.talsalia.measureapp.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LongLogPrinter;

public class OnegoGridLayoutManager extends GridLayoutManager {
    public OnegoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // False makes RecyclerView skip the pre-layout pass that predictive animations need.
        return false;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (Exception e) {
            LongLogPrinter.logLong("hello", "scrollHorizontallyBy, IndexOutOfBoundsException");
            e.printStackTrace();
        }

        // Zero tells RecyclerView nothing scrolled, so that scroll step ends there.
        return 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            LongLogPrinter.logLong("hello", "IndexOutOfBoundsException" + e.toString());
            // After a failure the layout stays wherever the super call stopped.
            e.printStackTrace();
        }
    }
}
