/*
 * Opens a tabbed screen for one plot. start() packs a plot code, a work duration and a plant count
 * into the intent. initData reads them back and passes them, with the support FragmentManager, to
 * the presenter, which builds the tabs.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.TongjiNewView;

import app.util2.StatusBarHelper;

public class TongJiYearActivity extends FragmentActivityPresentImpl<TongjiNewView> {
    public String plotCode;
    public String workDuration;
    public String plantCount;
    public Handler handler = new Handler();

    /**
     * The extra keys "zdh", "shichang" and "mushu" must match the ones read in initData.
     */
    public static void start(Context context, String plotCode, String workDuration, String plantCount) {
        Intent intent = new Intent(context, TongJiYearActivity.class);
        intent.putExtra("zdh", plotCode);
        intent.putExtra("shichang", workDuration);
        intent.putExtra("mushu", plantCount);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        // Each value is null if its key was not put in the intent; the strings are passed to the
        // presenter unchanged.
        plotCode = getIntent().getStringExtra("zdh");
        plantCount = getIntent().getStringExtra("mushu");
        workDuration = getIntent().getStringExtra("shichang");

       Log.d("TongJiYearActivity", "afterViewCreate: "+plotCode);

        // The support FragmentManager lets the presenter attach the tab fragments to this
        // activity.
        FragmentManager fragmentManager = getSupportFragmentManager();
        presenter.initTabs(fragmentManager, plotCode, workDuration, plantCount);


    }

    /**
     * Finishes directly rather than calling super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
