/*
 * Generic RecyclerView adapter that keeps a mutable data list and an optional selection list, and
 * turns each edit into the matching change notification. Subclasses supply the row layout, create
 * holders and bind values. The final onCreateViewHolder inflates the layout and wires a click
 * handler, and the final onBindViewHolder looks up the item and passes it to bindValues. A click
 * goes from the row's own listener, which writes the holder's live adapter position into the view
 * tag, to the shared onClickListener, which reads the tag back and calls onItemClickListener.
 * Selection is tracked by equality in selectedList, which is created on the first select and can
 * be single or multiple.
 */
package com.talsalia.common.base;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    //点击监听
    public OnItemClickListener<T> onItemClickListener;
    //选中监听
    public OnItemSelectedListener<T> onItemSelectedListener;
    //数据源
    public List<T> dataLists;
    //选中的结果列表
    public List<T> selectedList;
    /**
     * When true, selectItem drops the earlier pick before adding the new one, so at most one item
     * stays selected through that method.
     */
    public boolean singleSelected = false; //是否为单选，默认false

    public BaseRecyclerViewAdapter(List<T> data) {
        this.setData(data);
    }

    public BaseRecyclerViewAdapter() {
        this.setData(null);
    }

    /**
     * 设置数据
     */

    private void setData(List<T> data) {
        // A null list becomes a new empty ArrayList. A non-null list is kept by reference, so
        // later adapter edits also change the caller's list.
        if (null == data) {
            this.dataLists = new ArrayList<>();
        } else {
            this.dataLists = data;
        }
    }

    /**
     * 将一个数组的数据放入到当前的data中
     *
     */
    private void setDataLists(List<T> list) {
        // Clears in place, so a list shared with the caller is emptied too; passing dataLists
        // itself keeps it as it is.
        if (list == dataLists) {
            return;
        }
        dataLists.clear();
        if (null != list && !list.isEmpty()) {
            dataLists.addAll(list);
        }
    }

    public void add(T data) {
        // Appends without any notification, unlike addItem, so the caller must notify the adapter
        // itself.
        getDataLists().add(data);
    }

    public void addItem(T data) {
        dataLists.add(data);
        // After the append the new item sits at getItemCount() - 1. With 3 items before, index 3
        // is notified.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 添加多条数据
     *
     * @param list
     */
    public void addItemList(List<T> list) {
        dataLists.addAll(list);
        // The start index is the old size: with 5 items and 2 added the count is 7, so the range
        // starts at 5 and spans 2. A null list throws at addAll.
        notifyItemRangeInserted(getItemCount() - list.size(), list.size());
    }

    public void addItemListToTop(List<T> list) {
        // Null or empty input returns without touching the data or notifying.
        if (list == null || list.size() == 0) {
            return;
        }
        dataLists.addAll(0, list);
        // Every existing row shifts down, so the whole list is refreshed instead of a range.
        notifyDataSetChanged();
    }

    public void addItemToTop(T data) {
        dataLists.add(0, data);
        notifyItemInserted(0);
    }

    // 取消选中
    public void cancelSelected(T data) {
        // With nothing selected there is nothing to cancel, and no row is refreshed.
        if (selectedList == null || selectedList.isEmpty()) {
            return;
        }
        selectedList.remove(data);
        notifyItemChanged(dataLists.indexOf(data));
    }

    /**
     * 清理，注意如果存储了之前已经选中的对象，也会清空，需要重新设置
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        // 清空数据
        clearSelected();
        // Selections are cleared before the data. clearSelected also notifies when a selection
        // list exists, so two full refreshes can follow.
        dataLists.clear();
        notifyDataSetChanged();
    }

    /**
     * 清理已选中的结果
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearSelected() {
        // selectedList is only created by selectItem or setSelectedList, so null means nothing was
        // ever selected.
        if (selectedList != null) {
            selectedList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * @return 返回当前的数据源
     */
    public List<T> getDataLists() {
        return dataLists;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size - 1.
     */
    public T getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public int getItemCount() {
        return getDataLists().size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * 获取选中的数据列表
     *
     * @return
     */
    public List<T> getSelectedList() {
        // Returns null before any selection; otherwise returns the adapter's own live list.
        return selectedList;
    }

    // 是否有选中的项目
    public boolean hasItemSelected() {
        if (selectedList == null || selectedList.isEmpty()) {
            return false;
        }
        return true;
    }

    public boolean isEmpty() {
        return getDataLists().isEmpty();
    }

    public boolean isItemSelected(T data) {
        if (selectedList == null) {
            return false;
        }
        return selectedList.contains(data);
    }


    /**
     * 是否全选
     *
     * @return 结果
     */
    public boolean isSelectedAll() {
        if (getDataLists().isEmpty()) {
            return false;
        }

        if (selectedList == null) {
            return false;
        }

        // Only the counts are compared: 3 selected out of 3 items gives true, and an empty data
        // list gives false even with a non-empty selection.
        return selectedList.size() == getDataLists().size();
    }

    /**
     * 可以刷新单个item
     *
     * @param list
     * @param position
     */
    public void localRefresh(List<T> list, int position) {
        // Replaces the whole contents but notifies only one row, so the caller must make sure the
        // other rows did not change.
        setDataLists(list);
        notifyItemChanged(position);
    }

    /**
     * 移动
     *
     * @param fromPosition fromPosition
     * @param toPosition   toPosition
     */
    public void move(int fromPosition, int toPosition) {
        // remove shifts the later items left before the insert. Moving 0 to 2 in [A,B,C,D] removes
        // A, giving [B,C,D], then inserts at 2, giving [B,C,A,D].
        dataLists.add(toPosition, dataLists.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * 数据与holder绑定
     */
    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        T data = getItem(position);
        // The click path overwrites this tag with the holder's live adapter position before
        // reading it, so clicks do not rely on this bound value.
        holder.itemView.setTag(position);
        bindValues(holder, position, data);
    }

    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the parent only supplies layout params, and RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId(), parent, false);
        // Each row takes its holder's current adapter position and hands it to the shared
        // listener through the position tag.
        final VH holder = createViewHolder(itemView, viewType);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION occurs while the holder is being removed or the data awaits a layout
                // pass, and such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    v.setTag(position);
                    onClickListener.onClick(v);
                }
            }
        });
        return holder;
    }

    /**
     * item点击监听
     */
    public final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag was just set to an Integer by the row's click handler, so the cast unboxes
            // it.
            int position = (int) v.getTag();
            // Without a registered listener, clicks are ignored after the position is read.
            if (onItemClickListener != null) {
                T item = getItem(position);
                onItemClickListener.OnItemClick(position, item, v);
            }
        }
    };

    /**
     * 在不重新设置数据源的情况下刷新数据源
     *
     * @param list
     */
    public void refresh(List<T> list) {
        setDataLists(list);
        notifyDataSetChanged();
    }

    public void refreshItem(int index, T data) {
        // set throws for an index outside the current list, and no notification is sent.
        dataLists.set(index, data);
        notifyItemChanged(index);
    }

    public void remove(int index) {
        dataLists.remove(index);
        notifyItemRemoved(index);
    }

    public void remove(T data) {
        int index = dataLists.indexOf(data);
        // indexOf uses equals and returns -1 when the item is absent, so removing a missing item
        // is a no-op. Only the first equal element is removed.
        if (index < 0 || index >= getItemCount()) {
            return;
        }
        remove(index);
    }

    public void removeItems(List<T> selectedList) {
        // Each entry removes the first equal element from the data, and entries not in the data
        // are skipped. One full refresh follows instead of per-row removals.
        for (T data : selectedList) {
            getDataLists().remove(data);
        }
        notifyDataSetChanged();
    }

    // 选择 data
    public void selectItem(T data) {
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }

        // An item that is already selected returns early, with no listener call and no refresh.
        if (selectedList.contains(data)) {
            return;
        }

        // 如果是单选
        if (singleSelected && !selectedList.isEmpty()) {
            T remove = selectedList.remove(0);
            if (remove != null) {
                notifyItemChanged(dataLists.indexOf(remove));
            }
        }

        selectedList.add(data);
        //如果已经注册了选中监听
        if (onItemSelectedListener != null) {
            // The listener gets the item's index in the data list, or -1 if the item is not in it.
            onItemSelectedListener.onItemSelected(getDataLists().indexOf(data), data);
        }

        notifyItemChanged(dataLists.indexOf(data));
    }

    // 全选
    public void selectItemAll() {
        // Each selectItem refreshes its own row, and the final full refresh covers the rest. In
        // single mode each call replaces the previous pick, leaving only the last item selected.
        for (T data : getDataLists()) {
            selectItem(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置选中监听
     *
     * @param onItemSelectedListener OnItemSelectedListener
     */
    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setSelectedList(List<T> selectedList) {
        if (selectedList == null) {
            return;
        }

        if (this.selectedList == null) {
            this.selectedList = new ArrayList<>();
        }

        // Copies the items into the adapter's own list, so later edits to the argument do not
        // change the selection. A null argument leaves the current selection as it is.
        this.selectedList.clear();
        this.selectedList.addAll(selectedList);

        notifyDataSetChanged();
    }

    public void setSingleSelected(boolean singleSelected) {
        this.singleSelected = singleSelected;
    }

    public void updateItem(T data) {
        // The lookup uses equals, so a new object equal to the stored one replaces it in place and
        // refreshes its row.
        int index = getDataLists().indexOf(data);
        if (index > -1) {
            refreshItem(index, data);
        }
    }

    public void addItem(int index, T data) {
        getDataLists().add(index, data);
        notifyItemInserted(index);
    }

    public void addItemList(int index, List<T> list) {
        dataLists.addAll(index, list);
        // Items land at index onward, so the notified range is index to index + list.size() - 1.
        notifyItemRangeInserted(index, list.size());
    }

    /**
     * Acts like updateItem: it replaces the first equal element and refreshes that row, and absent
     * data is a no-op.
     */
    public void refreshItem(T data) {
        int index = getDataLists().indexOf(data);
        if (index < 0) {
            return;
        }
        getDataLists().set(index, data);
        notifyItemChanged(index);
    }

    /**
     * 绑定数值，主要是绑定数据到视图上，完成数据的展示或交互等操作
     *
     * @param holder   holder
     * @param position position
     * @param data     data
     */
    public abstract void bindValues(@NonNull VH holder, int position, T data);

    /**
     * 创建viewHolder
     *
     * @param itemView item view
     * @param viewType 类型
     * @return viewHolder
     */
    public abstract VH createViewHolder(View itemView, int viewType);

    /**
     * item布局
     *
     * @return 布局id
     */
    public abstract int itemLayoutId();

    /**
     * item点击监听接口
     */
    public interface OnItemClickListener<T> {
        //点击监听
        void OnItemClick(int position, T data, View view);
    }

    /**
     * 数据选中时的监听接口
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(int position, T data);
    }
}
