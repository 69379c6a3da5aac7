/*
 * Full-size photo page built on ActivityPresentImpl with TupianBigView as its view class. A click
 * on backImage finishes the activity.
 */
package com.talsalia.measureapp.activity;

import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.TupianBigView;

/**
 * 作业照片大图：HisPhotoFragment 的图片逐张翻看
 */
public class Tupian_bigTwoAct extends ActivityPresentImpl<TupianBigView> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backImage) {
            finish();
        }
    }
}
