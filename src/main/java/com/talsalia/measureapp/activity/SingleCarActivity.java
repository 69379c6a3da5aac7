/*
 * Hosts the detail screen for one vehicle and switches its tabs through the presenter. start packs
 * the vehicle entity and the flag "2" into the intent. initData casts the entity to
 * FarmBean.DataBeanX.DataBean, keeps it in the static selectedCar and copies its vehicle id,
 * owner, terminal number, nickname, machine tools and display name into the presenter. Clicks
 * select a fragment by the tapped view id. onBeanReceived opens HisWorkCarDetailActivity for the
 * chosen entity with the selected vehicle's number.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.BaseEneity;
import com.talsalia.measureapp.bean.FarmBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.SingleCarView;

import app.base.callback.BeanListener;
import app.util.WindowUtil;

public class SingleCarActivity extends ActivityPresentImpl<SingleCarView> implements View.OnClickListener, BeanListener {
    /**
     * Static, so it holds the flag from the most recent launch; start always sets "2".
     */
    public static  String lishizuoye_flag;
    /**
     * Static and replaced on every initData; onBeanReceived reads its vehicle number.
     */
    public static  FarmBean.DataBeanX.DataBean selectedCar;
    public static SingleCarActivity instance=null;
    /**
     * The entity must be a FarmBean.DataBeanX.DataBean at runtime, because initData casts it back
     * to that type.
     */
    public static void start(Context context, BaseEneity entity) {
        Intent intent = new Intent(context, SingleCarActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("lishizuoye_flag", "2");
        context.startActivity(intent);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        WindowUtil.setStatusBarLightMode(this, true);
        // A missing extra gives null here, and the presenter calls below would then throw.
        selectedCar = (FarmBean.DataBeanX.DataBean) getIntent().getSerializableExtra("entity");
        UserCacheManager.getInstance().getUserId();
        lishizuoye_flag = getIntent().getStringExtra("lishizuoye_flag");
        Log.d("SingleCarActivity", "afterViewCreate:lishizuoye =======lishizuoye_flag " + lishizuoye_flag);
        presenter.setVehicleId(selectedCar.getVehicleId());
        presenter.setOwnerId(selectedCar.getOwner());
        presenter.setCarterminalNo(selectedCar.getTerminalNo());
        presenter.setNickname(selectedCar.getNickName());
        presenter.setEquipment(selectedCar.getMachine_tools());
        presenter.setTitleText(selectedCar.getDisplayName());
        instance=this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_carinfo_ll:  //车辆信息
                // Each tab passes its own layout id, so the presenter chooses the fragment by that
                // id.
                presenter.setSelectFragment (R.id.id_carinfo_ll);

                break;
            case R.id.id_realWork_ll: //实时作业
                presenter.setSelectFragment(R.id.id_realWork_ll);
                break;
            case R.id.id_hiswork_ll://历史作业
                presenter.setSelectFragment(R.id.id_hiswork_ll);
                break;
            case R.id.id_singlecar_tongji_ll://统计报表
                presenter.setSelectFragment(R.id.id_singlecar_tongji_ll);
                break;
            case R.id.backImage:
                finish();
                break;
        }
    }

    @Override
    public void onBeanReceived(BaseEneity baseEneity) {
        // Pairs the received entity with selectedCar's vehicle number, so selectedCar must already
        // be set by initData.
        HisWorkCarDetailActivity.start(this, baseEneity, selectedCar.getVehicleNo());
    }
}
