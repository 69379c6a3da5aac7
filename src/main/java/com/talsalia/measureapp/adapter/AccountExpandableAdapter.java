/*
 * Feeds an ExpandableListView. Each group is one DayDataBean, and its children are the entries in
 * that day's getList. setData swaps in a new list and notifies the view. Group rows show the date,
 * weekday and the day's receivable and received totals. Child rows show vehicle, work type, area
 * in mu, and one amount chosen by status.
 */
package com.talsalia.measureapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.AccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 账本列表：组为一天（日期、星期、应收/实收合计），子项为当天的作业单
 */
public class AccountExpandableAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<AccountBean.DataBean.DayDataBean> list = new ArrayList<>();

    public AccountExpandableAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AccountBean.DataBean.DayDataBean> list) {
        // Keeps the caller's list itself rather than a copy. A null list becomes an empty one, so
        // the counts return 0 instead of throwing.
        this.list = list == null ? new ArrayList<AccountBean.DataBean.DayDataBean>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<AccountBean.DataBean.DayDataBean.ListBean> children = list.get(groupPosition).getList();
        // A day whose child list is null counts as having no children, so only its group row
        // appears.
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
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
        // Inflates only when no recycled view is offered. Every text is set on each call, so a
        // reused row never keeps old values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_account_group, parent, false);
        }
        AccountBean.DataBean.DayDataBean day = list.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_day)).setText(day.getCreateTime() + " " + day.getWeekDay());
        ((TextView) convertView.findViewById(R.id.tv_day_total)).setText(
                "应收" + day.getTotalAccountsReceiveable() + "元  实收" + day.getTotalAccountsReceived() + "元");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_account_child, parent, false);
        }
        AccountBean.DataBean.DayDataBean.ListBean bean = list.get(groupPosition).getList().get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_work)).setText(bean.getVehicleNo() + "  " + bean.getWorkTypeName() + "  " + bean.getArea() + "亩");
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(bean.getStatus() == 1
                ? "已收" + bean.getAccountsReceived() + "元" : "应收" + bean.getAccountsReceiveable() + "元");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
