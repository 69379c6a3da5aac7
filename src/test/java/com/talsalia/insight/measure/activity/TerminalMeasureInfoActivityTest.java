/*
 * Opens TerminalMeasureInfoActivity straight from an intent whose extras carry the vehicle, work
 * type, tool, width, record id and a status, without running a measurement first. summary builds
 * that intent, and only the status changes between tests. rows reads a block of labelled rows back
 * as one string so a whole section can be checked in one assert; it is public and static because
 * the terminal detail test uses it too.
 */
package com.talsalia.insight.measure.activity;

import static com.talsalia.insight.measure.activity.MeasureJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.insight.accountbook.activity.AccountBookTerminalEditActivity;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;

import app.drawable.StringResources;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dead job 23, started directly: the summary after a terminal measurement, its account-book entry and close. */
@RunWith(RobolectricTestRunner.class)
public class TerminalMeasureInfoActivityTest {

    Intent summary(int status) {
        return new Intent(ApplicationProvider.getApplicationContext(), TerminalMeasureInfoActivity.class)
                .putExtra("vehicleName", "1号拖拉机").putExtra("workType", "耕整地").putExtra("equipment", "深翻机")
                .putExtra("workWidth", "2.4").putExtra("terminalMeasureId", "TM1").putExtra("status", status);
    }

    /** What a block of labelled rows shows, row by row, without its hidden views: "车辆 1号拖拉机 | 作业类型 耕整地 | …". */
    public static String rows(View block) {
        // The block's first child holds the rows; each row contributes its visible cells, joined
        // by single spaces. A row that is not a ViewGroup, or that has no visible cell, is left
        // out, and every visible cell must be a TextView or the cast fails.
        ViewGroup list = (ViewGroup) ((ViewGroup) block).getChildAt(0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int j = 0; list.getChildAt(i) instanceof ViewGroup && j < ((ViewGroup) list.getChildAt(i)).getChildCount(); j++) {
                View cell = ((ViewGroup) list.getChildAt(i)).getChildAt(j);
                row.append(cell.getVisibility() == View.VISIBLE ? " " + ((TextView) cell).getText() : "");
            }
            // trim drops the leading space each cell adds, so a row begins with its label.
            if (row.length() > 0) rows.add(row.toString().trim());
        }
        return String.join(" | ", rows);
    }

    @Test
    public void aFinishedMeasurementGetsItsAccountBookAndCloses() {
        TerminalMeasureInfoActivity info = Robolectric.buildActivity(TerminalMeasureInfoActivity.class, summary(2)).setup().get();
        String rows = rows(info.binding.includedInfoSection.getRoot());
        // Only the text before the area row is compared, since the intent carries no area.
        assertEquals("车辆 1号拖拉机 | 作业类型 耕整地 | 作业机具 深翻机 | 作业幅宽 2.4 米", rows.substring(0, rows.indexOf(" | 面积")));
        assertEquals(View.VISIBLE, info.binding.btnCreateAccount.getVisibility());
        info.binding.btnCreateAccount.performClick();
        idle();
        Intent edit = shadowOf(info).getNextStartedActivity();
        assertEquals(AccountBookTerminalEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor gets a TerminalMeasureRecord whose Id is the terminalMeasureId extra.
        assertEquals("TM1", ((TerminalMeasureRecord) edit.getSerializableExtra("terminalAccountRecord")).Id);

        info.binding.titleBar.binding.itemBack.performClick();
        idle();
        // Leaving by the back button reports RESULT_OK to the caller and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertTrue(info.isFinishing());
    }

    @Test
    public void aStopLostOnTheNetworkSaysSo() {
        // Status -1 marks a stop that did not reach the server, and tvTips shows the stop network
        // error.
        TerminalMeasureInfoActivity info = Robolectric.buildActivity(TerminalMeasureInfoActivity.class, summary(-1)).setup().get();
        assertEquals(View.VISIBLE, info.binding.tvTips.getVisibility());
        assertEquals(info.getString(StringResources.measure_terminal_measure_stop_network_error), info.binding.tvTips.getText().toString());
    }
}
