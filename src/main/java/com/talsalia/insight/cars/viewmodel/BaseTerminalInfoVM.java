/*
 * Shared view-model for the terminal screens. It loads one VehicleTerminal through the subclass's
 * getTerminalInfo and copies its fields into LiveData. It then chains lookups for work types (and
 * the equipment of the matching type) and for brands, preselecting the entries whose ids match the
 * terminal. Nothing loads until initData runs; initData also sets width to 2.5 right after
 * starting the load, and the terminal's own width, when positive, is written in that load's
 * callback. sendCode refuses to request a code while mobile, which holds the terminal number, is
 * empty.
 */
package com.talsalia.insight.cars.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.cars.entity.response.Brand;
import com.talsalia.insight.cars.entity.response.VehicleTerminal;
import com.talsalia.insight.cars.model.BaseTerminalInfoModel;
import com.talsalia.insight.login.viewmodel.BaseVerificationCodeViewModel;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.response.Equipment;

import app.ui.callback.FilteredCallback;
import app.util.StringUtils;
import app.util.ToastUtil;
import app.drawable.StringResources;
import app.drawable.ArrayResourceIds;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public abstract class BaseTerminalInfoVM<M extends BaseTerminalInfoModel> extends BaseVerificationCodeViewModel<M> {
    /**
     * vehicleNameEvent and initNameEvent both start as the terminal's nick_name; vehicleNameEvent
     * is the value the bind and edit requests send.
     */
    public SingleLiveEvent<String> vehicleNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> initNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<WorkType>> workTypeListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Equipment>> equipmentListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Brand>> brandListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> terminalMeasureTypeEvent = new SingleLiveEvent<>();

    /**
     * Keeps the last loaded terminal so the list callbacks and the submit handlers can read it
     * back through getValue to match ids.
     */
    public MutableLiveData<VehicleTerminal> terminalEvent = new MutableLiveData<>();
    /**
     * Starts false in the constructor; initOptions only ever sets it to true, never back to false.
     */
    public MutableLiveData<Boolean> canEditEvent = new MutableLiveData<>();

    /**
     * currentWidthEvent and widthEvent always receive the same string; widthEvent is the one read
     * for arithmetic and for requests.
     */
    public SingleLiveEvent<String> currentWidthEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> widthEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> widthWarningEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Equipment> currentEquipmentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Brand> currentBrandEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> currentMeasureTypeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<WorkType> currentWorkTypeEvent = new SingleLiveEvent<>();

    //width steps by 0.1 and is capped at 30
    public FilteredCallback<View> onWidthAddClick = new FilteredCallback<>(view -> {
        // BigDecimal keeps decimal steps exact, so "2.5" plus "0.1" gives "2.6". widthEvent must
        // hold a numeric string, which initData supplies as "2.5".
        String width = new BigDecimal(widthEvent.getValue()).add(new BigDecimal("0.1")).toString();
        // For example, 29.95 plus 0.1 is 30.05, which becomes "30"; 29.9 plus 0.1 gives "30.0",
        // which is not above 30 and is kept.
        if(Double.parseDouble(width) > 30.0)
            width = "30";
        currentWidthEvent.setValue(width);
        widthEvent.setValue(width);
    });
    //width steps by 0.1 and never drops below 0.1
    public FilteredCallback<View> onWidthMinusClick = new FilteredCallback<>(view -> {
        // For example, 0.1 minus 0.1 gives "0.0", which is not above zero and becomes "0.1"; 0.15
        // minus 0.1 gives "0.05", which is kept.
        String width = new BigDecimal(widthEvent.getValue()).subtract(new BigDecimal("0.1")).toString();
        if(Double.parseDouble(width) <= 0.0)
            width = "0.1";
        currentWidthEvent.setValue(width);
        widthEvent.setValue(width);
    });

    public BaseTerminalInfoVM(Application application, M model) {
        super(application, model);
        canEditEvent.setValue(false);
    }

    private void initOptions() {
        addSubscribe(getTerminalInfo(),terminalVehicle -> {
            if(terminalVehicle == null)
                return;
            terminalEvent.setValue(terminalVehicle);
            // Editing is allowed when the terminal has no owner or its owner equals the cached
            // user id.
            if(TextUtils.isEmpty(terminalVehicle.car_owner)
                    || TextUtils.equals(UserCacheManager.getInstance().getUserId(),terminalVehicle.car_owner))
                canEditEvent.setValue(true);
            vehicleNameEvent.setValue(terminalVehicle.nick_name);
            initNameEvent.setValue(terminalVehicle.nick_name);
            // The terminal number goes into the inherited mobile field, which is the value
            // sendCode checks.
            mobile.setValue(terminalVehicle.terminal_no);
            // A width of zero or less keeps the 2.5 default.
            if(terminalVehicle.width > 0){
                widthEvent.setValue(StringUtils.formatNumber(terminalVehicle.width));
                currentWidthEvent.setValue(StringUtils.formatNumber(terminalVehicle.width));
            }
            // Both lists are requested only after terminalEvent is set, because their callbacks
            // match against it.
            listWorkType();
            listBrand();
            List<String> measureTypeList = Arrays.asList(getApplication().getResources().getStringArray(ArrayResourceIds.terminal_measure_type));
            terminalMeasureTypeEvent.setValue(measureTypeList);
            // calc_way indexes the resource array. A null or out-of-range value falls back to the
            // first entry; for example, calc_way 5 with three entries picks index 0.
            if(terminalVehicle.calc_way != null && terminalVehicle.calc_way >= 0 && terminalVehicle.calc_way < measureTypeList.size())
                currentMeasureTypeEvent.setValue(measureTypeList.get(terminalVehicle.calc_way));
            else
                currentMeasureTypeEvent.setValue(measureTypeList.get(0));
        });
    }

    private void listBrand(){
        addSubscribe(model.listBrand(),page -> {
            // The list is published even when it is null. If no brand matches, currentBrandEvent
            // keeps its previous value.
            brandListEvent.setValue(page.Data);
            if(page.Data != null && !page.Data.isEmpty() && terminalEvent.getValue() != null){
                for (Brand brand : page.Data) {
                    if(brand.Id == terminalEvent.getValue().brand){
                        currentBrandEvent.setValue(brand);
                        break;
                    }
                }
            }
        });
    }
    private void listWorkType(){
        addSubscribe(model.listWorkType(),workTypeList -> {
            workTypeListEvent.setValue(workTypeList);
            if(workTypeList != null && !workTypeList.isEmpty() && terminalEvent.getValue() != null) {
                for (WorkType type : workTypeList) {
                    // A matching work type also triggers the equipment load for that type.
                    if (type.type == terminalEvent.getValue().work_type) {
                        currentWorkTypeEvent.setValue(type);
                        listWorkEquipment(terminalEvent.getValue().work_type);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initOptions();
        // These defaults are written after the load starts; the terminal's width replaces them in
        // the load callback.
        currentWidthEvent.setValue("2.5");
        widthEvent.setValue("2.5");
    }

    public void listWorkEquipment(int type){
        addSubscribe(model.listEquipment(type),page -> {
            // An empty or null page returns before publishing, so equipmentListEvent keeps the
            // previous list.
            if(page.Data == null || page.Data.isEmpty())
                return;
            equipmentListEvent.setValue(page.Data);
            if(terminalEvent.getValue() == null)
                return;
            // Iterates the list just stored, which is the same list as page.Data.
            for (Equipment equipment : equipmentListEvent.getValue()) {
                if(equipment.Id == terminalEvent.getValue().machine_tools){
                    currentEquipmentEvent.setValue(equipment);
                    break;
                }
            }
        });
    }

    @Override
    public void sendCode() {//发送验证码
        if(TextUtils.isEmpty(mobile.getValue())) {
            ToastUtil.show(StringResources.cars_bind_terminal_terminal_code_empty);
            return;
        }
        super.sendCode(false);
    }

    /**
     * Each subclass supplies the request that fetches the terminal to show.
     */
    public abstract Observable<VehicleTerminal> getTerminalInfo();
}
