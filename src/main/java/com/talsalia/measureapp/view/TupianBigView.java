/*
 * Full-screen image pager for history photos. It reads the image names, timestamps and selected
 * position held in HisPhotoFragment's static fields, shows the images through ImagePagerAdapter
 * and opens at the selected one. Each selected page's timestamp is split into a date part for the
 * title and a time part for a second label. The lists are shared references, so they hold whatever
 * HisPhotoFragment contains when initView runs.
 */
package com.talsalia.measureapp.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talsalia.measure.R;

import app.adapter.ImagePagerAdapter;
import app.history.HisPhotoFragment;
import app.binding.ViewListeners;

import java.util.ArrayList;
import java.util.List;

public class TupianBigView extends ViewImpl {
    public static final String TAG = "TupianBigView";
    public ImageView backImage;

    public ImagePagerAdapter mAdapter;
    public ViewPager mViewPager;
    public int mViewPagerIndex;
    public ImageView displayImg;
    public Bitmap bitmap;
    public List<String> time_list = new ArrayList<>();
    public List<String> img_list = new ArrayList<>();
    public TextView titletext;
    public String time_str;
    public String list_str;
    public String mtupina_time;
    public TextView tupian_time;

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, backImage);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tupian;
    }

    @Override
    public void initView() {
        // Plain assignment shares the fragment's list objects; the empty lists created at the
        // field declarations are dropped.
        this.time_list = HisPhotoFragment.imgTimes;
        this.img_list = HisPhotoFragment.remoteImgNames;
        Log.d(TAG, "onCreate:time_list " + time_list);
        Log.d(TAG, "onCreate:img_list " + img_list);
        Log.d(TAG, "onCreate:HisPhotoFragment.positon_intent " + HisPhotoFragment.selectedPosition);

        initViewviewpager();
    }

    public String mtupina_time_pro;
    public String mtupina_time_after;

    private void initViewviewpager() {
        titletext = findViewById(R.id.titletext);
       // Fallback value, kept when the selected position has no timestamp.
       mtupina_time = HisPhotoView.tupian_time;
        tupian_time = findViewById(R.id.tupian_time);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new ImagePagerAdapter(mRootView.getContext(), img_list);
        mViewPager.setAdapter(mAdapter);
        // The guard keeps an out-of-range selection from throwing; in that case the title is left
        // unchanged and tupian_time keeps its layout visibility.
        if (time_list.size() > HisPhotoFragment.selectedPosition) {
            mtupina_time = time_list.get(HisPhotoFragment.selectedPosition);

            // Characters 0 to 9 go to the title and 10 to 18 to tupian_time, so each timestamp
            // must be at least 19 characters long or substring throws
            // StringIndexOutOfBoundsException.
            mtupina_time_pro = mtupina_time.substring(0,10);
            mtupina_time_after = mtupina_time.substring(10,19);
            titletext.setText(mtupina_time_pro);
            tupian_time.setText(mtupina_time_after);
            tupian_time.setVisibility(View.VISIBLE);
        }

        backImage = findViewById(R.id.backImage);
        backImage.setVisibility(View.VISIBLE);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (mViewPagerIndex == i) {
                    Log.d(TAG, "正在向左滑动");
                } else {
                    Log.d(TAG, "正在向右滑动");
                }
            }

            @Override
            public void onPageSelected(int i) {
                Log.d(TAG, "onPageSelected: " + i);
                Log.d(TAG, "" + time_list.size());
                Log.d(TAG, "" + img_list.size());
                if (time_list.size() > i) {
                    mtupina_time = time_list.get(i);

                    mtupina_time_pro = mtupina_time.substring(0,10);
                    mtupina_time_after = mtupina_time.substring(10,19);
                    titletext.setText(mtupina_time_pro);
                    tupian_time.setText(mtupina_time_after);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The listener is registered before this call, so it also receives this jump whenever it
        // changes the page away from 0.
        mViewPager.setCurrentItem(HisPhotoFragment.selectedPosition);
        mAdapter.notifyDataSetChanged();
    }

}
