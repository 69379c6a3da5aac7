/*
 * Retrofit interface with two POST calls that send no body. Each path is resolved against the
 * Retrofit base URL and returns an RxJava Observable of a paged entity.
 */
package app.home.api;

import com.talsalia.common.base.BasePageEntity;
import com.talsalia.measureapp.home.entity.response.Banner;
import com.talsalia.measureapp.home.entity.response.CurrentMeasureInfo;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

public interface HomeService {

    @POST("AreaCalc/ServerAreaCalculating")
    Observable<BasePageEntity<CurrentMeasureInfo>> getCurrentMeasureInfo();

    @POST("AreaCalc/GetBanners")
    Observable<BasePageEntity<Banner>> getBanners();
}
