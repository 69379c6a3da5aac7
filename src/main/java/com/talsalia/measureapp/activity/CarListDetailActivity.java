/*
 * Detail screen for one vehicle from a farm list. initData reads the vehicle's DataBean from
 * "bean" and stores its owner in the static ownerName. It also publishes the bean as
 * SingleCarActivity.selectedCar, then lets the presenter build the tabs for it.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.talsalia.measureapp.bean.FarmBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.CarlistDetailView;

public class CarListDetailActivity extends FragmentActivityPresentImpl<CarlistDetailView> {

    public FarmBean.DataBeanX.DataBean farmData;
    public Handler handler = new Handler();
    /**
     * Filled in initData from the bean's owner field and shared statically with other classes.
     */
    public static String ownerName;

    public static void startCarListDetail(Context context, FarmBean.DataBeanX.DataBean bean,String name){
        Intent intent = new Intent(context, CarListDetailActivity.class);
        // Only the bean is put on the intent.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTranslucentStatusBar(this);
        // "bean" is required; if it is missing, farmData is null and the getOwner call throws.
        farmData = (FarmBean.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
        ownerName = farmData.getOwner();
        // RealWorkFragment reads the car on screen from SingleCarActivity.selectedCar
        SingleCarActivity.selectedCar = farmData;
        Log.d("CarListDetailActivity", "afterViewCreate: =========bean="+ownerName);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tabs are built after selectedCar has been set, so fragments created here see this
        // car.
        presenter.initTabs(fragmentManager, farmData);
    }
}
