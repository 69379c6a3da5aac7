/*
 * Wraps another RecyclerView adapter and places its items between a list of header views and a
 * list of footer views. Positions run headers first, then wrapped items, then footers, and
 * toAdapterPosition subtracts the header count to reach the wrapped adapter's index. All headers
 * share one reserved view type and all footers another. Each is drawn by a FrameViewHolder whose
 * FrameLayout receives the real view at bind time. wrappedAdapter, headerViews and footerViews are
 * dereferenced without checks, so all three must be set before the RecyclerView asks for counts.
 * setHeaderView and setFooterView create the lists.
 */
package app.recycler.header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 在 RecyclerView 的头和尾附加 headerView 和 footView 。
 */

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(HeaderFooterAdapter adapter, RecyclerView.ViewHolder viewHolder, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(HeaderFooterAdapter adapter, RecyclerView.ViewHolder viewHolder, int position);
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
    public List<View> headerViews;
    public List<View> footerViews;
    /**
     * Only the value 3 has an effect, in bindContainerView.
     */
    public int spanCount;

    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    /**
     * Reserved view types for all headers and all footers. getItemViewType rejects a wrapped
     * adapter that returns either value.
     */
    private static final int STUB_HEADER = 7898;
    private static final int STUB_FOOTER = 7899;

    /**
     * Empty hooks for subclasses. ItemLongClickListener calls onAfterBindItem after a long-click,
     * and ItemClickListener calls onBeforeBindItem after a click.
     */
    public void onAfterBindItem(RecyclerView.ViewHolder viewHolder, int adapterPosition) {}
    public void onBeforeBindItem(RecyclerView.ViewHolder viewHolder, int adapterPosition) {}

    public static OnItemClickListener getClickListener(HeaderFooterAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static OnItemLongClickListener getLongClickListener(HeaderFooterAdapter adapter) {
        return adapter.itemLongClickListener;
    }

    /**
     * With 2 headers, list position 5 becomes wrapped index 3. Header positions give negative
     * results.
     */
    public int toAdapterPosition(int positionWithHeader) {
        return positionWithHeader - headerViews.size();
    }

    public long getWrappedItemId(int adapterPosition) {
        return wrappedAdapter.getItemId(adapterPosition);
    }

    public RecyclerView.ViewHolder createWrappedViewHolder(ViewGroup parent, int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    public int getWrappedItemViewType(int adapterPosition) {
        return wrappedAdapter.getItemViewType(adapterPosition);
    }

    public void bindWrappedViewHolder(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        wrappedAdapter.onBindViewHolder(viewHolder, adapterPosition);
    }

    public static class FrameViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        public FrameViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout)itemView;
        }
    }

    /**
     * With 2 headers and 4 wrapped items, positions 6 and above are footers.
     */
    public final boolean isFooterPosition(int position) {
        return position >= headerViews.size() + getWrappedItemCount();
    }

    public final boolean isHeaderPosition(int position) {
        return position < headerViews.size();
    }

    public class ItemClickListener implements View.OnClickListener {
        public RecyclerView.ViewHolder viewHolder;

        public ItemClickListener(RecyclerView.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            // Reads the holder's layout position at click time rather than at bind time, so the
            // index matches the current layout.
            int adapterPosition = toAdapterPosition(viewHolder.getLayoutPosition());

            if(getClickListener(HeaderFooterAdapter.this) != null)
                getClickListener(HeaderFooterAdapter.this).onItemClick(HeaderFooterAdapter.this, viewHolder, adapterPosition);
            HeaderFooterAdapter.this.onBeforeBindItem(viewHolder, adapterPosition);
        }
    }

    public class ItemLongClickListener implements View.OnLongClickListener {
        public RecyclerView.ViewHolder viewHolder;

        public ItemLongClickListener(RecyclerView.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public boolean onLongClick(View v) {
            int adapterPosition = toAdapterPosition(viewHolder.getLayoutPosition());

            if(getLongClickListener(HeaderFooterAdapter.this) != null)
                getLongClickListener(HeaderFooterAdapter.this).onItemLongClick(HeaderFooterAdapter.this, viewHolder, adapterPosition);
            HeaderFooterAdapter.this.onAfterBindItem(viewHolder, adapterPosition);

            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    /**
     * Adds the view as a header (a null view adds none) and makes the list if it is not set yet.
     */
    public void setHeaderView(View view) {
        if (headerViews == null) headerViews = new ArrayList<>();
        // Duplicates and null are ignored. RecyclerView is not notified, so a header added after
        // the list is shown needs a separate notify.
        if (view != null && !headerViews.contains(view)) headerViews.add(view);
    }

    public void setFooterView(View view) {
        if (footerViews == null) footerViews = new ArrayList<>();
        if (view != null && !footerViews.contains(view)) footerViews.add(view);
    }

    /**
     * footerViews must already exist. The new footer is last: with 1 header, 4 items and now 2
     * footers, it is inserted at 1 + 4 + 2 - 1 = 6.
     */
    public void addFooterView(View view) {
        if(!footerViews.contains(view)) {
            footerViews.add(view);

            int position = headerViews.size() + getWrappedItemCount() + footerViews.size() - 1;

            notifyItemInserted(position);
        }
    }

    public void removeFooterView(View view) {
        if(footerViews.contains(view)) {
            // The position must be computed while the view is still in the list, because indexOf
            // is used. With 1 header and 4 items, footer index 1 is at 6.
            int position = headerViews.size() + getWrappedItemCount() + footerViews.indexOf(view);

            notifyItemRemoved(position);
            footerViews.remove(view);
        }
    }

    public final void bindContainerView(FrameViewHolder viewHolder, View containerView) {
        // With spanCount 3, headers and footers get staggered-grid params marked full span, so
        // they fill the whole row.
        if(spanCount == 3) {
            // 头尾视图占满整行
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                                                                        RecyclerView.LayoutParams.MATCH_PARENT,
                                                                        RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setFullSpan(true);
            viewHolder.itemView.setLayoutParams(layoutParams);
        }

        // A view can have only one parent. The header or footer may still sit in the frame of
        // another holder, and addView would throw an IllegalStateException if it were not detached
        // first.
        if(containerView.getParent() != null)
            ((ViewGroup)containerView.getParent()).removeView(containerView);

        // Clears whatever view this recycled frame held before.
        viewHolder.container.removeAllViews();
        viewHolder.container.addView(containerView);
    }

    // ========================== Wrapped Adapter Methods ==========================

    public int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (isHeaderPosition(position))
            return STUB_HEADER;
        else if (isFooterPosition(position))
            return STUB_FOOTER;

        int itemViewType = getWrappedItemViewType(toAdapterPosition(position));

        // A wrapped type equal to a reserved value would be created and bound as a header or
        // footer frame, so it is refused.
        if(itemViewType == STUB_HEADER || itemViewType == STUB_FOOTER)
            throw new IllegalArgumentException("Item type cannot equal " + STUB_HEADER + " or " + STUB_FOOTER);

        return itemViewType;
    }

    @Override
    public final long getItemId(int position) {
        // Header and footer positions also go through toAdapterPosition. With 2 headers, position
        // 0 asks the wrapped adapter for the ID at index -2.
        return getWrappedItemId(toAdapterPosition(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder onCreateViewHolder;

        // Header and footer types get an empty full-width FrameLayout; their real view is placed
        // in it in onBindViewHolder.
        if(viewType != STUB_HEADER && viewType != STUB_FOOTER) {
            onCreateViewHolder = this.createWrappedViewHolder(parent, viewType);
        }
        else {
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            onCreateViewHolder = new FrameViewHolder(frameLayout);
        }

        return onCreateViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(isHeaderPosition(position)) {
            // Header positions start at 0, so the position is also the header index.
            View headerView = headerViews.get(position);
            bindContainerView((FrameViewHolder)holder, headerView);
        }
        else if(isFooterPosition(position)) {
            // With 2 headers and 4 items, position 7 is footer index 1.
            View footerView = footerViews.get(position - this.getWrappedItemCount() - headerViews.size());
            bindContainerView((FrameViewHolder)holder, footerView);
        }
        else {
            // New listeners hold the holder rather than a position, so the index is worked out at
            // click time.
            holder.itemView.setOnClickListener(new HeaderFooterAdapter.ItemClickListener(holder));
            holder.itemView.setOnLongClickListener(new HeaderFooterAdapter.ItemLongClickListener(holder));

            this.bindWrappedViewHolder(holder, toAdapterPosition(position));
        }
    }

    @Override
    public final int getItemCount() {
        // Headers, wrapped items and footers added together. All three must be available.
        return headerViews.size() + this.getWrappedItemCount() + footerViews.size();
    }
}
