/*
 * Hosts the statistics tabs. On initData it passes the child fragment manager and the optional
 * login user to the presenter, and its click handler routes the back, month and year taps.
 */
package app.shared.core.fragment;

import android.os.Bundle;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.view.TongJiFragmentView;

import app.base.fragment.MvpFragment;

/**
 * 作业统计：按月 / 按年两页（TongJiFragmentView）
 */
public class TongjiFragment extends MvpFragment<TongJiFragmentView> implements View.OnClickListener {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With no arguments the user is null; otherwise it is the "loginResult" entry, which may
        // also be null.
        UserBean loginResult = getArguments() == null ? null : (UserBean) getArguments().getSerializable("loginResult");
        presenter.initTabs(getChildFragmentManager(), loginResult);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rr_back) {
            getActivity().finish();
        } else if (id == R.id.month || id == R.id.id_tongji_ll) {
            presenter.month_press();
        } else if (id == R.id.year || id == R.id.id_custom_tongji_ll) {
            presenter.year_press();
        }
    }
}
