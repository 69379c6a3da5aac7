/*
 * Handles clicks on the read-only car info page; the only one handled is the back arrow, which
 * closes the hosting activity.
 */
package app.history;

import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.view.CarInfoView;

import app.base.fragment.MvpFragment;

/**
 * 车辆资料（只读），CarInforActivity 的页面；参数 "loginResult"
 */
public class CarInfoFragment extends MvpFragment<CarInfoView> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backImage) {
            getActivity().finish();
        }
    }
}
