/*
 * Binds app measurement records to list rows. The base adapter binds each record and the shared
 * view model to the item layout through the two binding ids. updateVariables then sets the type
 * label and its background from the record's Type, and picks the terminal fields or the
 * work-duration fields depending on whether the record has an AccountBook.
 */
package app.core.main.measure.adapter;

import android.view.View;

import com.talsalia.common.base.BaseRecyclerAdapter;
import com.talsalia.insight.measure.entity.dto.AppMeasureType;
import com.talsalia.insight.measure.entity.response.AppMeasureRecord;
import com.talsalia.insight.measure.viewmodel.AppMeasureRecordVM;

import app.drawable.BR;
import app.drawable.DrawableIds;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.AppMeasureRecordBinding;

public class AppMeasureRecordAdapter extends BaseRecyclerAdapter<AppMeasureRecord, AppMeasureRecordVM, AppMeasureRecordBinding> {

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
        return R.layout.measure_fragment_app_measure_record_item;
    }

    @Override
    public void updateVariables(AppMeasureRecordBinding binding, int position, AppMeasureRecord entity) {
        // Any Type other than the MAP value, including unknown ones, falls through to the
        // around-perimeter label and shape.
        if (entity.Type == AppMeasureType.MAP.type) {
            binding.tvDuration.setText(StringResources.measure_record_type_map);
            binding.tvDuration.setBackgroundResource(DrawableIds.measure_record_type_map_shape);
        } else {
            binding.tvDuration.setText(StringResources.measure_record_type_around_perimeter);
            binding.tvDuration.setBackgroundResource(DrawableIds.measure_record_type_around_perimeter_shape);
        }
        // Both branches set all four views because recycled rows keep the visibility left by the
        // previous record. A record without an account book shows terminal name and code; one with
        // an account book shows the divider and work duration instead.
        if (entity.AccountBook == null) {
            binding.divider.setVisibility(View.GONE);
            binding.tvWorkDuration.setVisibility(View.GONE);
            binding.tvTerminalName.setVisibility(View.VISIBLE);
            binding.tvTerminalCode.setVisibility(View.VISIBLE);
        } else {
            binding.tvTerminalName.setVisibility(View.GONE);
            binding.tvTerminalCode.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.tvWorkDuration.setVisibility(View.VISIBLE);
        }
    }
}
