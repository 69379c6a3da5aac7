/*
 * A LinearLayoutManager that wraps horizontal scrolling and child layout in try/catch, logging and
 * printing any exception instead of letting it reach RecyclerView. It keeps the default predictive
 * animation behaviour, and its four-argument constructor is the one RecyclerView calls for a
 * layout manager named in XML.
 */
package com.talsalia.measureapp.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Logger;

public class OnegoLinearLayoutManager extends LinearLayoutManager {
    public OnegoLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (Exception e) {
            Logger.logErrorWithTag("hello", "scrollHorizontallyBy, IndexOutOfBoundsException");
            e.printStackTrace();
        }

        // Reporting zero pixels scrolled ends that scroll step.
        return 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            Logger.logErrorWithTag("hello", "IndexOutOfBoundsException" + e.toString());
            e.printStackTrace();
        }
    }
}
