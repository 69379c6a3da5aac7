/*
 * Shows vehicles in a RecyclerView as rows with a checkbox and a text label, in single or multiple
 * choice mode. A row click goes to the listener: to onClickEvent in single mode and to
 * onMutiItemClick in multi mode. The adapter never changes checked states itself, so a caller that
 * writes through getCheckedStates must notify the adapter to redraw. Checked states live in a
 * static map keyed by position, shared by every instance and reset by setData.
 */
package app.measure.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measureapp.bean.WeMonBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆选择列表：单选时点击即回调，多选时显示勾选框，勾选状态按位置记在静态表中
 */
public class CarSelectAdapter extends RecyclerView.Adapter<CarSelectAdapter.SelectableViewHolder> {

    public interface ItemClickListener {
        void onClickEvent(int position);

        void onMutiItemClick(int position);
    }

    /**
     * Static, so two adapters alive at once share and overwrite the same states; keys are
     * positions, not vehicle ids.
     */
    public static Map<Integer, Boolean> checkedStates = new HashMap<>();

    public Context context;
    public boolean multiChoice;
    public List<WeMonBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public CarSelectAdapter(Context context) {
        this.context = context;
    }

    public static Map<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public void setMultiChoice(boolean multiChoice) {
        this.multiChoice = multiChoice;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Keeps the given list and puts false for positions 0 to size - 1, dropping keys left from any
     * earlier list.
     */
    public void setData(List<WeMonBean.DataBeanX.DataBean> list) {
        dataList = list;
        checkedStates.clear();
        for (int i = 0; i < list.size(); i++) {
            checkedStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Child 0 is the checkbox and child 1 the text; onBindViewHolder finds the text by that
        // index.
        LinearLayout row = new LinearLayout(context);
        row.setPadding(24, 24, 24, 24);
        CheckBox checkBox = new CheckBox(context);
        // Not clickable, so taps reach the row's click listener instead of toggling the box
        // directly.
        checkBox.setClickable(false);
        row.addView(checkBox);
        row.addView(new TextView(context));
        return new SelectableViewHolder(row, checkBox);
    }

    @Override
    public void onBindViewHolder(final SelectableViewHolder holder, int position) {
        WeMonBean.DataBeanX.DataBean bean = dataList.get(position);
        holder.checkBox.setVisibility(multiChoice ? View.VISIBLE : View.GONE);
        // A position missing from the map shows as unchecked.
        holder.checkBox.setChecked(Boolean.TRUE.equals(checkedStates.get(position)));
        ((TextView) ((ViewGroup) holder.itemView).getChildAt(1)).setText(bean.getCarNum() + "  " + bean.getTerminalNo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null) {
                    return;
                }
                if (multiChoice) {
                    // Reads the position at click time, not the one known at bind time.
                    itemClickListener.onMutiItemClick(holder.getAdapterPosition());
                } else {
                    itemClickListener.onClickEvent(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class SelectableViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public SelectableViewHolder(View itemView, CheckBox checkBox) {
            super(itemView);
            this.checkBox = checkBox;
        }
    }
}
