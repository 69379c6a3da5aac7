/*
 * Defines the chart screen view, which uses the activity_chart layout. initView looks up a back
 * image and three text views, shows the back image and the side text, and sets fixed captions.
 * bindEvent passes all four widgets with mPresent to ViewListeners.bindClick, so it relies on
 * initView having filled those fields first.
 */
package com.talsalia.measureapp.view.view_ziji;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.view.ViewImpl;

import app.binding.ViewListeners;

public class ChartView extends ViewImpl {
    public ImageView mbackImage; //返回
    public TextView sparetext, title, intent;

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, title, mbackImage, sparetext, intent);
    }

    @Override
    public void initView() {

        mbackImage = (ImageView) findViewById(R.id.backImage);
        mbackImage.setVisibility(View.VISIBLE);

        sparetext = (TextView) findViewById(R.id.sparetext);
        sparetext.setText("定位LocationActivity");
        sparetext.setVisibility(View.VISIBLE);

        title = (TextView) findViewById(R.id.titletext);
        intent = (TextView) findViewById(R.id.intent);

        title.setText("跳转日历");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chart;
    }


}
