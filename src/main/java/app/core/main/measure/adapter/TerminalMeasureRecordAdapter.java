/*
 * Binds terminal measurement records to list rows and shows a progress percentage while a
 * measurement is still running. updateVariables treats an empty Area, or one that formats to "0",
 * as still measuring: it shows Percent or a measuring label in a highlight color and hides the
 * unit. Otherwise it shows the formatted area with its unit. updatePercents merges polling results
 * into the held records by Id and redraws the whole list.
 */
package app.core.main.measure.adapter;

import android.text.TextUtils;
import android.view.View;

import com.talsalia.common.base.BaseRecyclerAdapter;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.entity.response.TerminalMeasureResult;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureRecordVM;

import app.drawable.BR;
import app.drawable.ColorResources;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.MeasureRecordItemBindingBase;
import app.util.StringUtils;

import java.util.List;

public class TerminalMeasureRecordAdapter extends BaseRecyclerAdapter<TerminalMeasureRecord, TerminalMeasureRecordVM, MeasureRecordItemBindingBase> {

    @Override
    public int getEntityId() {
        return BR.record;
    }

    @Override
    public int getViewModelId() {
        return BR.recordVm;
    }

    @Override
    public int itemLayoutId() {
        return R.layout.measure_fragment_terminal_measure_record_item;
    }

    @Override
    public void updateVariables(MeasureRecordItemBindingBase binding, int position, TerminalMeasureRecord entity) {
        //如果测量区域为0,或者为空,表示还在测量
        if (TextUtils.isEmpty(entity.Area) || TextUtils.equals("0", StringUtils.formatNumber((Object) entity.Area))) {
            //测量中
            if (TextUtils.isEmpty(entity.Percent)) {
                // No progress has arrived yet for this record, so a fixed measuring text is shown
                // instead of a number.
                binding.tvWorkArea.setText(StringResources.measure_terminal_measure_record_area_measuring);
            } else {
                //显示进度百分比
                binding.tvWorkArea.setText(StringUtils.formatNumber((Object) entity.Percent).concat("%"));
            }
            // Text color and unit visibility are set in both branches because rows are recycled.
            // For example, Area "12.5" shows the formatted area in the normal color with the unit,
            // while an empty Area with Percent "40" shows the formatted percent followed by % in
            // the highlight color.
            binding.tvWorkArea.setTextColor(binding.tvWorkArea.getResources().getColor(ColorResources.content_highlight_sub));
            binding.tvWorkAreaUnit.setVisibility(View.GONE);
        } else {
            //测量完成,用原来的表示面积的颜色
            binding.tvWorkArea.setTextColor(binding.tvWorkArea.getResources().getColor(ColorResources.content_normal));
            binding.tvWorkArea.setText(StringUtils.formatNumber((Object) entity.Area));
            binding.tvWorkAreaUnit.setVisibility(View.VISIBLE);
        }
    }

    //每次更新列表TerminalMeasureResult,对比Id找对应数据更新Percent
    public void updatePercents(List<TerminalMeasureResult> result) {
        // There is nothing to match when the adapter holds no rows or the result list is null or
        // empty, and returning early also skips the full redraw.
        if (isEmpty()) {
            return;
        }
        if (result == null || result.isEmpty()) {
            return;
        }
        // For each result, the first record with an equal Id takes its Percent and the inner
        // search stops. Results that match no record are ignored, and TextUtils.equals also treats
        // two null Ids as equal. The work grows as results times records.
        for (TerminalMeasureResult data : result) {
            List<TerminalMeasureRecord> list = getDataLists();
            for (TerminalMeasureRecord record : list) {
                if (TextUtils.equals(data.Id, record.Id)) {
                    record.Percent = data.Percent;
                    break;
                }
            }
        }
        // A single redraw after all merges, so every row rebinds and updateVariables picks up the
        // new Percent.
        notifyDataSetChanged();
    }
}
