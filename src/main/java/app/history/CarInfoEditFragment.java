/*
 * Handles clicks on the editable car info page: the back arrow and the cancel button both close
 * the activity, and the colour chooser asks the presenter to show its dialog.
 */
package app.history;

import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.view.CarInfoEditView;

import app.base.fragment.MvpFragment;

/**
 * 车辆资料（编辑），CarInfor_EditAct 的页面；参数 "loginResult"
 */
public class CarInfoEditFragment extends MvpFragment<CarInfoEditView> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backImage || id == R.id.cancel) {
            getActivity().finish();
        } else if (id == R.id.choosecolor) {
            presenter.showColorDialog();
        }
    }
}
