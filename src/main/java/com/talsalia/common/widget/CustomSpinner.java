/*
 * Draws a tappable field that shows the text of the current choice and, when tapped, opens a popup
 * list of choices just below it. The choices and the current choice live in an ItemAdapter.
 * setAdapter gives the adapter a back-reference to the spinner, so the adapter's refresh and
 * selectItem can update the label. Tapping a row calls select, which stores the choice, dismisses
 * the popup and then tells the OnSelectedListener. OnExpandListener hears about every popup that
 * opens and every dismissal.
 */
package com.talsalia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;

import app.ui.binding.IconTextBinding;
import app.ui.binding.RecyclerBaseBinding;
import app.ui.binding.TextIconBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框：显示当前项，点击展开选项列表；选项由 ItemAdapter 提供。
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CustomSpinner extends FrameLayout {
    // Public so that configure can set a hint on binding.text from outside an instance.
    public final TextIconBinding binding;
    private ItemAdapter adapter;
    private OnSelectedListener selectedListener;
    private OnExpandListener expandListener;
    // Both this flag and selectable must be true for expand to open the list. Unlike selectable,
    // this flag does not hide the arrow.
    private boolean editable = true;
    private boolean selectable = true;
    // Holds the popup made by the most recent expand call, so that collapse can dismiss it. Each
    // expand call builds a new popup.
    private PopupWindow popupWindow;

    public CustomSpinner(Context context) {
        this(context, null);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this FrameLayout as its child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_custom_spinner_widget, this, true);
        setOnClickListener(v -> expand());
    }

    public void setAdapter(ItemAdapter<?> adapter) {
        this.adapter = adapter;
        // Without this back-reference, the adapter's refresh and selectItem could not redraw the
        // label. The showSelected call right after it shows whatever the new adapter already has
        // selected.
        adapter.spinner = this;
        showSelected();
    }

    /**
     * 文字选项
     */
    public void setItems(List<String> items) {
        // The adapter's selected value starts as null, so the label stays blank until a choice is
        // made. setAdapter runs before refresh, so that refresh's showSelected call reaches this
        // spinner.
        ItemAdapter<String> stringAdapter = new ItemAdapter<String>() {
            @Override
            public String getItemText(String item) {
                return item;
            }
        };
        setAdapter(stringAdapter);
        stringAdapter.refresh(items);
    }

    // Does nothing until an adapter is set. The list is passed through the raw type, so its
    // element type is not checked.
    public void setData(List<?> list) {
        if (adapter != null) {
            adapter.refresh(list);
        }
    }

    public void setSelectedListener(OnSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public void setArrow(int drawableRes) {
        binding.icon.setImageResource(drawableRes);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        binding.icon.setVisibility(selectable ? VISIBLE : INVISIBLE);
    }

    public void showSelected() {
        // Writes an empty string when there is no adapter or nothing is selected, which lets a
        // hint set by configure show through.
        binding.text.setText(adapter == null || adapter.selected == null ? "" : adapter.getItemText(adapter.selected));
    }

    /**
     * 展开选项列表
     */
    public void expand() {
        // Opens nothing if the view is disabled, not editable, not selectable, has no adapter, or
        // has no items.
        if (!isEnabled() || !editable || !selectable || adapter == null || adapter.items.isEmpty()) {
            return;
        }
        RecyclerBaseBinding options = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_spinner_options_layout, null, false);
        options.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        options.recyclerView.setAdapter(new OptionAdapter());
        // Before layout, getWidth is 0, so the popup falls back to MATCH_PARENT. After layout it
        // matches the spinner's width. The last argument makes the popup focusable.
        popupWindow = new PopupWindow(options.getRoot(), getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Fires onCollapse for every dismissal, whether from an outside touch, from collapse(), or
        // from select.
        popupWindow.setOnDismissListener(() -> {
            if (expandListener != null) {
                expandListener.onCollapse();
            }
        });
        popupWindow.showAsDropDown(this);
        if (expandListener != null) {
            expandListener.onExpand();
        }
    }

    // Does nothing if expand never opened a popup or the popup is already gone.
    public void collapse() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 用户选中第 position 项
     */
    public void select(int position) {
        // The position indexes adapter.items directly. A position outside the list throws from
        // List.get.
        Object item = adapter.items.get(position);
        // A row that cannot be selected leaves the popup open and the listener is not called.
        if (!adapter.isSelectable(item)) {
            return;
        }
        // Updates the stored choice and the label before the popup closes and before the listener
        // runs, so the listener sees the new state.
        adapter.selectItem(item);
        collapse();
        if (selectedListener != null) {
            selectedListener.onSelected(position, item);
        }
    }

    /**
     * 数据绑定：items、hint 可为空
     */
    public static void configure(CustomSpinner spinner, List<String> items, String hint, boolean expanded, boolean editable, boolean selectable) {
        // Each argument left null keeps what the spinner already has. The flags are applied before
        // expand, so expand checks the new values.
        if (items != null) {
            spinner.setItems(items);
        }
        if (hint != null) {
            spinner.binding.text.setHint(hint);
        }
        spinner.setEditable(editable);
        spinner.setSelectable(selectable);
        if (expanded) {
            spinner.expand();
        }
    }

    private class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            IconTextBinding item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.base_custom_spinner_item, parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row binding is recovered from the recycled view. The values are read from the
            // spinner's current adapter at bind time.
            IconTextBinding item = DataBindingUtil.getBinding(holder.itemView);
            Object value = adapter.items.get(position);
            item.text.setText(adapter.getItemText(value));
            item.setHint(adapter.isSelectable(value));
            // The tick icon appears on every row whose value equals the selected one. For example,
            // two equal strings would both show a tick.
            item.icon.setVisibility(value.equals(adapter.selected) ? VISIBLE : INVISIBLE);
            item.executePendingBindings();
            // getAdapterPosition is read at click time rather than using the bound position, so
            // the click uses the row's current position.
            holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return adapter.items.size();
        }
    }

    public interface OnSelectedListener {
        void onSelected(int position, Object item);
    }

    public interface OnExpandListener {
        void onExpand();

        void onCollapse();
    }

    /**
     * 选项数据与显示文字
     */
    public abstract static class ItemAdapter<T> {
        /**
         * Final, so refresh replaces the list's contents rather than the list object.
         */
        public final List<T> items = new ArrayList<>();
        public T selected;
        public CustomSpinner spinner;

        public abstract String getItemText(T item);

        public boolean isSelectable(T item) {
            return true;
        }

        /**
         * A null list empties the items. The selected value is not cleared, so the label keeps
         * showing the earlier choice even if the new list lacks it.
         */
        public void refresh(List<T> list) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            if (spinner != null) {
                spinner.showSelected();
            }
        }

        /**
         * 设定当前项（不触发选中回调）
         */
        public void selectItem(T item) {
            selected = item;
            if (spinner != null) {
                spinner.showSelected();
            }
        }
    }
}
