package com.talsalia.measureapp.activity;

import static android.os.Looper.getMainLooper;
import static com.talsalia.measure.StandIn.waitFor;
import static com.talsalia.measureapp.activity.LoginActivity_OldTest.click;
import static com.talsalia.measureapp.activity.LoginActivity_OldTest.dialog;
import static com.talsalia.measureapp.activity.LoginActivity_OldTest.toast;
import static com.talsalia.measureapp.activity.LoginActivity_OldTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.bean.ScanBean;
import com.talsalia.measureapp.bean.Scaner_fanhui;

import app.util2.LoadingDialog;
import app.util2.ToastHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ServerStandIn;

/** Jobs 45–47: bind a scanned vehicle, record a refuel, board and leave a vehicle. */
@RunWith(RobolectricTestRunner.class)
public class VehicleScanJobsTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
        ToastHelper.t = null;
    }

    static Scaner_fanhui.DataBean vehicle(String id, String terminal) {
        Scaner_fanhui.DataBean v = new Scaner_fanhui.DataBean();
        v.setVehicleId(id);
        v.setTerminalNo(terminal);
        v.setVehicleNo("黑A34567");
        v.setOrgId("O1");
        v.setStandardPower("80.0");
        return v;
    }

    @Test
    public void bindsAScannedVehicleWithTheOwnersCode() throws Exception {
        AddCarActivity a = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        ScanBean.DataBean scan = new ScanBean.DataBean();
        scan.id = "V3";
        scan.IsBind = "1";
        a.onActivityResult(11, 12, new Intent().putExtra("result", scan).putExtra("terminalNo", "T10003"));
        assertEquals("您已经绑定此车辆", toast());
        scan.IsBind = "0";
        scan.EnableBind = "1";
        a.onActivityResult(11, 12, new Intent().putExtra("result", scan).putExtra("terminalNo", "T10003"));
        click(a, R.id.submitTv);
        assertEquals("车牌号不能为空", toast());
        type(a, R.id.chepaiEd, "黑A34567");
        click(a, R.id.getCodeTv);
        waitFor(() -> ServerStandIn.lastCode(StandIn.LI_SI) != null);
        click(a, R.id.submitTv);
        assertEquals("验证码不能为空", toast());
        type(a, R.id.bind_verfycodeEd, ServerStandIn.lastCode(StandIn.LI_SI));
        click(a, R.id.submitTv);
        waitFor(a::isFinishing);
        assertEquals("绑定成功", toast());
    }

    @Test
    public void recordsARefuelAfterTheSixChecks() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), JiayouManagerActivity.class)
                .putExtra("result", vehicle("V1", "T10001")).putExtra("User_id", "U1");
        JiayouManagerActivity a = Robolectric.buildActivity(JiayouManagerActivity.class, open).setup().get();
        waitFor(() -> a.fuelTypeNames.size() == 2);
        type(a, R.id.jiayoutype, "柴油");
        type(a, R.id.jiayou_paihao_value, "0#");
        a.queryFuelQuantity();
        waitFor(() -> "500L".equals(a.remainingFuelTv.getText().toString()));
        click(a, R.id.submitTv);
        assertEquals(View.VISIBLE, a.msgLayout.getVisibility());
        type(a, R.id.jiayoutype, "");
        type(a, R.id.jiayou_paihao_value, "");
        a.remainingFuelTv.setText("");
        String[] messages = {"加油地点不能为空", "加油量不能为空", "加油类型不能为空", "加油牌号不能为空", "库存燃油量不能为空", "加油专员不能为空"};
        int[] fields = {R.id.addressEd, R.id.jiayouliang, R.id.jiayoutype, R.id.jiayou_paihao_value, R.id.shengyuyouliang, R.id.jiayouzhuanyuan_Ed};
        String[] values = {"合作社加油站", "20", "柴油", "0#", "500", "赵六"};
        for (int i = 0; i < 6; i++) {
            click(a, R.id.sure_tijiao);
            assertEquals(messages[i], toast());
            type(a, fields[i], values[i]);
        }
        click(a, R.id.sure_tijiao);
        waitFor(a::isFinishing);
        assertEquals("操作成功", toast());
        a.queryFuelQuantity();
        waitFor(() -> "480L".equals(a.remainingFuelTv.getText().toString()));
    }

    @Test
    public void boardsAVehicleThenLeavesIt() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StartWorkActivity.class).putExtra("result", vehicle("V1", "T10001"));
        StartWorkActivity start = Robolectric.buildActivity(StartWorkActivity.class, open).setup().get();
        click(start, R.id.submitTv);
        waitFor(() -> "上机成功！".equals(dialog()));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(start.isFinishing());
        assertTrue(SaomasjActActivity.refreshCarAfterScan);
        LoadingDialog.dismissDialog();

        SaomasjActActivity a = Robolectric.buildActivity(SaomasjActActivity.class).setup().get();
        waitFor(() -> "黑A12345".equals(((TextView) a.findViewById(R.id.chepai_title_value)).getText().toString()));
        assertEquals(View.VISIBLE, a.haveCarLayout.getVisibility());
        click(a, R.id.saoma_img_rr_xiaji);
        waitFor(() -> "下机成功！".equals(dialog()));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, a.noCarLayout.getVisibility());
    }
}
