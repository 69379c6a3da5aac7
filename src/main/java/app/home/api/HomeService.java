package app.home.api;

import com.talsalia.common.base.BasePageEntity;
import com.talsalia.measureapp.home.entity.response.Banner;
import com.talsalia.measureapp.home.entity.response.CurrentMeasureInfo;

import e.a.o.b.d_2;

import j.a0.l_2;

public interface HomeService {

    /**
     * Each call returns one page-entity response from the given relative endpoint path.
     */
    @l_2("AreaCalc/ServerAreaCalculating")
    d_2<BasePageEntity<CurrentMeasureInfo>> getCurrentMeasureInfo();

    @l_2("AreaCalc/GetBanners")
    d_2<BasePageEntity<Banner>> getBanners();
}
