/*
 * Editing form for a vehicle terminal, built around four spinners: work type, equipment, brand and
 * measure type. Data moves both ways through the view model. List events refill the spinner
 * adapters, and "current" events select an item. A user selection writes back into the matching
 * current event. Picking a work type also asks the view model to load equipment for that type,
 * which then arrives through equipmentListEvent. The measure type spinner is display only.
 */
package app.cars.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talsalia.common.base.BaseFragment;
import com.talsalia.common.widget.CustomSpinner;
import com.talsalia.insight.cars.entity.response.Brand;
import com.talsalia.insight.cars.viewmodel.EditTerminalVM;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.response.Equipment;

import app.drawable.BR;
import com.talsalia.measure.R;
import app.measure.databinding.EditTerminalBaseBinding;

public class EditTerminalFragment extends BaseFragment<EditTerminalVM, EditTerminalBaseBinding> {
    /**
     * The four adapters stay null until initView runs, and the observers in initViewObservable
     * dereference them without a check.
     */
    public CustomSpinner.ItemAdapter<WorkType> workTypeSpinner;
    public CustomSpinner.ItemAdapter<Equipment> equipmentSpinner;
    public CustomSpinner.ItemAdapter<Brand> brandSpinner;
    public CustomSpinner.ItemAdapter<String> measureTypeSpinner;

    /**
     * The vehicle id is put in the fragment arguments under the key "vehicleId", which Android
     * keeps when it recreates the fragment.
     */
    public static EditTerminalFragment newInstance(String vehicleId) {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleId",vehicleId);
        EditTerminalFragment fragment = new EditTerminalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        //初始化工作类型选择器
        workTypeSpinner = new CustomSpinner.ItemAdapter<WorkType>() {
            @Override
            public String getItemText(WorkType item) {
                return item.name;
            }
        };
        //初始化工作设备选择器
        equipmentSpinner = new CustomSpinner.ItemAdapter<Equipment>() {
            @Override
            public String getItemText(Equipment item) {
                return item.ToolName;
            }
        };
        //初始化品牌选择器
        brandSpinner = new CustomSpinner.ItemAdapter<Brand>() {
            @Override
            public String getItemText(Brand item) {
                return item.BrandName;
            }
        };
        // Measure types are plain strings, so each item is its own display text.
        measureTypeSpinner = new CustomSpinner.ItemAdapter<String>() {
            @Override
            public String getItemText(String item) {
                return item;
            }
        };
        //设置适配器
        binding.workTypeSpinner.setAdapter(workTypeSpinner);
        binding.workEquipmentSpinner.setAdapter(equipmentSpinner);
        binding.brandSpinner.setAdapter(brandSpinner);
        binding.measureTypeSpinner.setAdapter(measureTypeSpinner);

        //设置工作类型选择监听
        binding.workTypeSpinner.setSelectedListener((view, item) -> {
            // Setting the event also reaches the observer in initViewObservable, which selects the
            // same work type on this spinner again.
            viewModel.currentWorkTypeEvent.setValue((WorkType) item);
            // Equipment depends on the work type, so the equipment list is reloaded with the
            // chosen type's code. The new list comes back through equipmentListEvent and refreshes
            // equipmentSpinner.
            viewModel.listWorkEquipment(((WorkType)item).type);
        });
        //设置工作设备选择监听
        binding.workEquipmentSpinner.setSelectedListener((view, item) -> {
            viewModel.currentEquipmentEvent.setValue((Equipment) item);
        });
        //设置品牌选择监听
        binding.brandSpinner.setSelectedListener(((view, o) -> {
            viewModel.currentBrandEvent.setValue((Brand) o);
        }));
        //设置测量类型选择监听
        binding.measureTypeSpinner.setSelectedListener(((view, o) -> {
            viewModel.currentMeasureTypeEvent.setValue((String) o);
        }));

        // The verification code input gets a fixed upper and lower bound here.
        binding.verificationCodeInput.setMax(30);
        binding.verificationCodeInput.setMin(0);
        // The measure type is shown here but cannot be changed by the user.
        binding.measureTypeSpinner.setEnabled(false);
        binding.measureTypeSpinner.setSelectable(false);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.cars_fragment_edit_ternimal_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each "current" event drives selectItem on its adapter, so a value set by the view model,
        // such as one loaded for an existing vehicle, shows up as the spinner's selection.
        viewModel.currentEquipmentEvent.observe(this, equipment -> {
            equipmentSpinner.selectItem(equipment);
        });
        viewModel.currentWorkTypeEvent.observe(this, workType -> {
            workTypeSpinner.selectItem(workType);
        });
        viewModel.currentMeasureTypeEvent.observe(this, s -> {
            measureTypeSpinner.selectItem(s);
        });
        // The list events replace each adapter's items through refresh.
        viewModel.brandListEvent.observe(this, brands -> {
            brandSpinner.refresh(brands);
        });
        viewModel.workTypeListEvent.observe(this,workTypeList -> {
            workTypeSpinner.refresh(workTypeList);
        });
        viewModel.equipmentListEvent.observe(this,equipmentList -> {
            equipmentSpinner.refresh(equipmentList);
        });
        viewModel.terminalMeasureTypeEvent.observe(this,list -> {
            measureTypeSpinner.refresh(list);
        });
        // The brand selection is observed last. Like the other current events, it echoes user
        // picks back to the spinner.
        viewModel.currentBrandEvent.observe(this, brand -> {
            brandSpinner.selectItem(brand);
        });
    }
}
