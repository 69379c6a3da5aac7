/*
 * Year statistics page whose click handler sends the plus and minus icons to the presenter's
 * Month_jia and Month_jian, the same calls the month page makes; it ignores other views.
 */
package app.shared.core.fragment;

import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.view.AllCarView_rili_year;

import app.base.fragment.MvpFragment;

/**
 * 作业统计「按年」页：加、减切换时段
 */
public class YearFragment extends MvpFragment<AllCarView_rili_year> implements View.OnClickListener {

    public static YearFragment newInstance() {
        return new YearFragment();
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
