/*
 * Host fragment that shows either TerminalInfoFragment or EditTerminalFragment in
 * ViewIds.container and passes the view model's vehicleId to each. It starts on the info view.
 * Each editEvent then swaps in a fresh child: the edit form when the value is true, and the info
 * view when it is false.
 */
package app.cars.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.talsalia.common.base.BaseFragment;
import com.talsalia.insight.cars.viewmodel.VehicleInfoVM;

import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.ViewIds;
import app.measure.databinding.FrameBindingBase;

public class VehicleInfoFragment extends BaseFragment<VehicleInfoVM, FrameBindingBase> {
    public static VehicleInfoFragment newInstance(String vehicleId) {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleId",vehicleId);
        VehicleInfoFragment fragment = new VehicleInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.cars_fragment_vehicle_info_layout;
    }

    @Override
    public int initVariableId() {
        return BR.vehicleVm;
    }

    @Override
    public void initView() {
        super.initView();

        // The child fragment manager ties the inner fragment to this fragment's lifecycle, not to
        // the activity's.
        FragmentTransaction manager = getChildFragmentManager().beginTransaction();

        manager.replace(ViewIds.container, TerminalInfoFragment.newInstance(viewModel.vehicleId));
        manager.commit();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each event builds a new child instance. replace removes the current one, so the edit
        // form and the info view are never shown together.
        viewModel.editEvent.observe(this, editing -> {
            FragmentTransaction manager = getChildFragmentManager().beginTransaction();
            if (editing) {
                //编辑
                manager.replace(ViewIds.container, EditTerminalFragment.newInstance(viewModel.vehicleId));
                manager.commit();
            }
            else {
                manager.replace(ViewIds.container, TerminalInfoFragment.newInstance(viewModel.vehicleId));
                manager.commit();
            }
        });
    }
}
