/*
 * Month statistics page whose click handler forwards the plus and minus icons to the presenter's
 * Month_jia and Month_jian; it ignores other views.
 */
package app.shared.core.fragment;

import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.view.AllCarView_rili_month;

import app.base.fragment.MvpFragment;

/**
 * 作业统计「按月」页：加、减切换时段
 */
public class AllCarFragment extends MvpFragment<AllCarView_rili_month> implements View.OnClickListener {

    public static AllCarFragment newInstance() {
        return new AllCarFragment();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_jia) {
            presenter.Month_jia();
        } else if (v.getId() == R.id.img_jian) {
            presenter.Month_jian();
        }
    }
}
