package app.cars.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import b.p.d.p;

import com.talsalia.common.base.BaseFragment;
import com.talsalia.insight.cars.viewmodel.VehicleInfoVM;

import app.drawable.BR;
import app.drawable.LayoutRes;
import app.drawable.ViewIds;
import app.measure.databinding.FrameBindingBase;

/**
 * Container that swaps the terminal info and edit fragments in one view, keyed by the same vehicle
 * id.
 */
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
        return LayoutRes.cars_fragment_vehicle_info_layout;
    }

    @Override
    public int initVariableId() {
        return BR.vehicleInfoVM;
    }

    @Override
    public void initView() {
        super.initView();

        // Child fragments are managed by this fragment's own manager, so they are removed along
        // with it.
        p manager = getChildFragmentManager().b();

        manager.b(ViewIds.container, TerminalInfoFragment.newInstance(viewModel.vehicleId));
        manager.a();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each edit event replaces the current child: true opens the edit form, false returns to
        // the info view, and a fresh instance is built every time.
        viewModel.editEvent.observe(this, editing -> {
            p manager = getChildFragmentManager().b();
            if (editing) {
                //编辑
                manager.b(ViewIds.container, EditTerminalFragment.newInstance(viewModel.vehicleId));
                manager.a();
            }
            else {
                manager.b(ViewIds.container, TerminalInfoFragment.newInstance(viewModel.vehicleId));
                manager.a();
            }
        });
    }
}
