/*
 * Home-screen model that passes two HomeService requests straight through as Observables, which
 * HomeVM then subscribes to with addSubscribe.
 */
package com.talsalia.measureapp.home.model;

import com.talsalia.common.base.BaseModel;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.measureapp.home.entity.response.Banner;
import com.talsalia.measureapp.home.entity.response.CurrentMeasureInfo;

import app.home.api.HomeService;

import io.reactivex.rxjava3.core.Observable;

/**
 * 首页
 */
public class HomeModel extends BaseModel<HomeService> {

    public HomeModel() {
        super(HomeService.class);
    }

    /**
     * 获取测量信息
     */
    public Observable<BasePageEntity<CurrentMeasureInfo>> getMeasuringTask(){
       // Returns the service call unchanged, and the view model decides when to subscribe.
       return  api.getCurrentMeasureInfo();
    }

    /**
     * 获取首页轮播图
     */
    public Observable<BasePageEntity<Banner>> listBanner(){
        return api.getBanners();
    }
}
