/*
 * Drives the screen that starts a terminal measurement. On each resume it fetches the vehicle
 * terminals and work types, chooses a terminal, and matches the work type and equipment to that
 * terminal's settings. The user adjusts the working width in 0.1 steps between 0.1 and 30, then
 * starts a measurement that sends the chosen terminal, the width and the workType and equipment
 * fields. startMeasure reads terminalInfoEvent and the matching methods read
 * currentTerminalInfoEvent; the code always sets both together. A pending request saved in SpUtils
 * diverts the start to startTerminalMeasure.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStartReq;
import com.talsalia.insight.measure.entity.response.Equipment;
import com.talsalia.insight.measure.entity.response.TerminalInfo;
import com.talsalia.insight.measure.model.TerminalMeasureModel;

import app.drawable.StringResources;
import app.event.EventMessage;
import app.router.RouterHelper;
import app.ui.callback.FilteredCallback;
import app.util.JsonUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * 终端记工主页VM
 */
public class TerminalMeasureVM extends BaseViewModel<TerminalMeasureModel> {

    public SingleLiveEvent<List<TerminalInfo>> terminalListEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<List<WorkType>> workTypeListEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<List<Equipment>> equipmentListEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Equipment> currentEquipmentEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<WorkType> currentWorkTypeEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> showTipsDialogEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> currentWidthEvent = new SingleLiveEvent<>();

    /**
     * Set to true only after the start request in startMeasure succeeds.
     */
    public MutableLiveData<Boolean> toggleEvent = new MutableLiveData<>();
    public SingleLiveEvent<String> widthEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> widthWarningEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> noVehicleEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> noOnlineVehicleEvent = new SingleLiveEvent<>();

    /**
     * Sent as the work type in both start requests; it starts at 1 and this class never assigns
     * it.
     */
    public int workType = 1;

    /**
     * Sent as the equipment id in both start requests; it starts at 1 and this class never assigns
     * it.
     */
    public int equipment = 1;

    public SingleLiveEvent<TerminalInfo> terminalInfoEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<TerminalInfo> currentTerminalInfoEvent = new SingleLiveEvent<>();

    public TerminalMeasureVM(Application application) {
        super(application, new TerminalMeasureModel());
    }

    /**
     * 切换施工状态
     */
    public FilteredCallback<View> onToggleClick = new FilteredCallback<>(v -> {
        // A view already in the selected state is ignored, so a start happens only from the
        // unselected state.
        if (v.isSelected()) {
            return;
        }
        startMeasure();
    });

    /**
     * 添加铲宽
     */
    public FilteredCallback<View> onWidthAddClick = new FilteredCallback<>(v -> {
        final String width = widthEvent.getValue();
        // BigDecimal keeps the step exact: "2.5" becomes "2.6", where adding 0.1 as a double can
        // produce a long fraction.
        BigDecimal addWidth = new BigDecimal(width).add(new BigDecimal("0.1"));
        String newWidth = addWidth.toString();
        // Upper cap: "29.95" + 0.1 = "30.05", which becomes "30".
        if (Double.parseDouble(newWidth) > 30) {
            newWidth = "30";
        }
        currentWidthEvent.setValue(newWidth);
        widthEvent.setValue(newWidth);
    });

    /**
     * 减少铲宽
     */
    public FilteredCallback<View> onWidthMinusClick = new FilteredCallback<>(v -> {
        final String width = widthEvent.getValue();
        BigDecimal subWidth = new BigDecimal(width).subtract(new BigDecimal("0.1"));
        String newWidth = subWidth.toString();
        // Lower bound: "0.1" - 0.1 = "0.0", which parses to 0, so the width stays at "0.1".
        if (Double.parseDouble(newWidth) <= 0) {
            newWidth = "0.1";
        }
        // The two width events always change together.
        currentWidthEvent.setValue(newWidth);
        widthEvent.setValue(newWidth);
    });

    /**
     * 添加终端事件
     */
    public FilteredCallback<View> onAddClick = new FilteredCallback<>(v -> {
        RouterHelper.open(v.getContext(), "com.talsalia.action.vehicle.add");
    });

    private void listTerminals() {
        addSubscribe(model.listTerminalInfo(), entity -> {
            // A null or empty list shows the no-vehicle state and selects nothing.
            if (entity.Data == null || entity.Data.isEmpty()) {
                noVehicleEvent.setValue(true);
            } else {
                noVehicleEvent.setValue(false);
                // Sorted by TerminalInfo's own ordering before display and selection, so the
                // fallback below picks the first online terminal in that order.
                Collections.sort(entity.Data);
                terminalListEvent.setValue(entity.Data);
                // The vehicle saved by the last start attempt in startMeasure; without one, no
                // terminal is selected automatically.
                final String vehicleId = SpUtils.getString("vehicleId", null);
                if (TextUtils.isEmpty(vehicleId)) {
                    return;
                }
                TerminalInfo onlineInfo = null;
                for (TerminalInfo info : entity.Data) {
                    // The saved vehicle wins only when it is online; an offline saved vehicle
                    // falls through to the first online terminal.
                    if (TextUtils.equals(info.VehicleId, vehicleId) && info.IsOnline) {
                        currentTerminalInfoEvent.setValue(info);
                        terminalInfoEvent.setValue(info);
                        return;
                    }
                    if (onlineInfo == null && info.IsOnline) {
                        onlineInfo = info;
                    }
                }
                // Reached when the saved vehicle is absent or offline; with no online terminal at
                // all, noOnlineVehicleEvent fires and the selection is left as it was.
                if (onlineInfo != null) {
                    currentTerminalInfoEvent.setValue(onlineInfo);
                    terminalInfoEvent.setValue(onlineInfo);
                } else
                    noOnlineVehicleEvent.setValue(true);
            }
        });
    }

    private void matchWorkType(List<WorkType> list) {
        // Called both when work types load and when the terminal changes, so it returns quietly if
        // either side is not ready yet.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (currentTerminalInfoEvent.getValue() == null)
            return;
        for (WorkType workType : list) {
            // WorkType.type is compared with the terminal's WorkType; if none matches, the earlier
            // currentWorkTypeEvent value is kept.
            if (workType.type == currentTerminalInfoEvent.getValue().WorkType) {
                currentWorkTypeEvent.setValue(workType);
                break;
            }
        }
    }

    /**
     * 获取工作类别
     */
    private void listWorkType() {
        addSubscribe(model.listWorkType(), list -> {
            workTypeListEvent.setValue(list);
            matchWorkType(list);
        });
    }

    /**
     * 获取设备列表
     */
    public void listWorkEquipment(int workType) {
        addSubscribe(model.listEquipment(workType), entity -> {
            if (entity.Data == null || entity.Data.isEmpty()) {
            } else {
                equipmentListEvent.setValue(entity.Data);
                matchEquipment();
            }
        });
    }

    private void matchEquipment() {
        if (currentTerminalInfoEvent.getValue() == null)
            return;
        for (Equipment equip : equipmentListEvent.getValue()) {
            // Equipment is matched by comparing its Id with the terminal's MachineTools value.
            if (equip.Id == currentTerminalInfoEvent.getValue().MachineTools) {
                currentEquipmentEvent.setValue(equip);
                break;
            }
        }
    }

    private void startMeasure() {

        // terminalInfoEvent is set by changeTerminal and by auto-selection in listTerminals.
        TerminalInfo terminalInfo = terminalInfoEvent.getValue();
        // The checks run in order: a selected terminal, that terminal being online, a non-empty
        // width other than "0", then any pending saved request. Any failure stops the start.
        if (terminalInfo == null) {
            ToastUtil.show(StringResources.measure_terminal_measure_vehicle_empty);
            return;
        } else if (!terminalInfo.IsOnline) {
            ToastUtil.show(StringResources.measure_terminal_measure_car_offline);
            return;
        }
        if (TextUtils.isEmpty(widthEvent.getValue()) || StringUtils.toText((Object) widthEvent.getValue()).equals("0")) {
            widthWarningEvent.setValue(true);
            return;
        } else {
            // Cleared on a valid width so that an earlier warning goes away.
            widthWarningEvent.setValue(false);
        }
        // When a saved request exists, startTerminalMeasure runs instead, and the width and
        // vehicle are not saved here.
        if (checkAndSaveHistoryInfo()) {
            return;
        }
        // Saved before the request is sent, so listTerminals reselects this vehicle on the next
        // resume even if the start fails.
        SpUtils.putString("workWidth", widthEvent.getValue());
        SpUtils.putString("vehicleId", terminalInfo.VehicleId);
        addSubscribe(model.startMeasure(workType, widthEvent.getValue(), equipment,
                terminalInfo.VehicleId, terminalInfo.VehicleNo, terminalInfo.TerminalNo), entity -> {
            toggleEvent.setValue(true);
            showTipsDialogEvent.setValue(entity.Id);
        }, (code, msg) -> {
            // Only code -5 gets the network-error toast and returns true; every other code returns
            // false.
            if (code == -5) {
                ToastUtil.show(StringResources.measure_terminal_measure_start_network_error);
                return true;
            }
            return false;
        });
    }

    private void startTerminalMeasure() {
        // Sends the same fields as startMeasure but skips its checks, does not set toggleEvent and
        // passes no error callback.
        final TerminalInfo terminalInfo = terminalInfoEvent.getValue();
        addSubscribe(model.startMeasure(workType, widthEvent.getValue(), equipment,
                terminalInfo.VehicleId, terminalInfo.VehicleNo, terminalInfo.TerminalNo), entity -> showTipsDialogEvent.setValue(entity.Id));
    }

    public void changeTerminal(TerminalInfo terminal) {
        // A terminal without a positive width falls back to the default "2.5"; otherwise its width
        // is formatted by StringUtils.formatNumber.
        if (terminal.Width > 0) {
            widthEvent.setValue(StringUtils.formatNumber(terminal.Width));
            currentWidthEvent.setValue(StringUtils.formatNumber(terminal.Width));
        } else {
            widthEvent.setValue("2.5");
            currentWidthEvent.setValue("2.5");
        }
        currentTerminalInfoEvent.setValue(terminal);
        terminalInfoEvent.setValue(terminal);
        // An offline terminal is still selected; the toast only warns, and startMeasure refuses it
        // later.
        if (!terminal.IsOnline) {
            ToastUtil.show(StringResources.measure_terminal_measure_car_offline);
        }
        // Reuses the work types already loaded; equipment is not matched again here.
        matchWorkType(workTypeListEvent.getValue());
    }

    /**
     * 检查是否有存在的测量
     */
    private boolean checkAndSaveHistoryInfo() {
        final String jsonInfo = SpUtils.getString("terminalMeasureJsonInfo", "");
        // No saved JSON, or JSON that does not parse into a TerminalMeasureStartReq, counts as no
        // pending request.
        if (TextUtils.isEmpty(jsonInfo)) {
            return false;
        }
        final TerminalMeasureStartReq request = JsonUtils.fromJson2(jsonInfo, TerminalMeasureStartReq.class);
        if (request == null) {
            return false;
        }
        startTerminalMeasure();
        return true;
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        // Code 4001 reloads terminals only while none are loaded, so an existing selection is not
        // reset.
        if (message.getCode() == 4001) {
            if (terminalListEvent.getValue() == null || terminalListEvent.getValue().isEmpty()) {
                listTerminals();
            }
        }
    }

    private void initOptions() {
        listTerminals();
        listWorkType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refreshes terminals and work types and
        // reapplies the automatic selection.
        initOptions();
    }

    @Override
    public void initData() {
        // Default width used until a terminal supplies its own.
        currentWidthEvent.setValue("2.5");
        widthEvent.setValue("2.5");
    }
}
