/*
 * Expandable list adapter with one group row per day and one child row per work record of that
 * day. A group row shows the date and its total area in mu; a child row shows vehicle, work type,
 * area and start–end time. setData replaces the whole list and redraws, and both row kinds use the
 * platform's built-in simple layouts.
 */
package app.base.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.talsalia.measureapp.bean.RiliDayData_new;
import com.talsalia.measureapp.bean.WorkHistoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业历史：组为日期（当日面积合计），子项为当日的每条作业
 */
public class WorkHistoryAdapter extends BaseExpandableListAdapter {

    public Activity activity;
    public List<WorkHistoryData> dataList = new ArrayList<>();

    public WorkHistoryAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<WorkHistoryData> list) {
        // A null list becomes an empty one, so group counts never throw; a non-null list is kept
        // by reference, not copied.
        dataList = list == null ? new ArrayList<WorkHistoryData>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<RiliDayData_new.DataBeanX.DataBean> list = dataList.get(groupPosition).getList();
        // A day with no record list shows as a group with no children; getChild indexes the list
        // directly and relies on this count to stay in range.
        return list == null ? 0 : list.size();
    }

    @Override
    public WorkHistoryData getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public RiliDayData_new.DataBeanX.DataBean getChild(int groupPosition, int childPosition) {
        return dataList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is and only its text is rewritten, so every field
            // shown must be set on every bind.
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        WorkHistoryData group = getGroup(groupPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(group.getDate() + "  " + group.getArea_sum() + "亩");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The first line joins vehicle number, work type and area in mu; the second shows start
        // and end time joined by a tilde.
        RiliDayData_new.DataBeanX.DataBean bean = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(
                bean.getVehicleNo() + "  " + bean.getWorkTypeName() + "  " + bean.getArea() + "亩");
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(
                bean.getStartDateTime() + " ~ " + bean.getEndDateTime());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable so that the list delivers child clicks.
        return true;
    }
}
