/*
 * Backs a grid of square image cells and tracks which ImageItems are selected. An optional camera
 * cell can sit at position 0. When showCamera is true, getCount, getItem and getItemViewType all
 * shift positions by one, so cell i shows images[i - 1]. Selection lives in selectedImages and is
 * matched through ImageItem.equals, which compares paths case-insensitively. setImages clears the
 * selection whenever it replaces the list. ImageViewHolder.bind reads multiSelect, selectedImages
 * and columnWidth back through static accessors to draw the checkmark, the mask and a thumbnail
 * sized to the column.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.talsalia.measure.R;

public class ImageAdapter extends BaseAdapter {

    /**
     * The view type values must stay within 0 to getViewTypeCount() - 1, which is 0 or 1 here, as
     * BaseAdapter requires.
     */
    private final int ITEM_TYPE_CAMERA = 0;
    private final int ITEM_TYPE_NORMAL = 1;

    public List<ImageItem> images = new ArrayList<>();
    public List<ImageItem> selectedImages = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public boolean showCamera = true;
    public boolean multiSelect = true;
    /**
     * One square params object is shared by every cell. It is rebuilt whenever columnWidth
     * changes.
     */
    public AbsListView.LayoutParams itemLayoutParams;

    public int columnWidth;

    public ImageAdapter(Context context, boolean showCamera, int columnWidth) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showCamera = showCamera;
        this.columnWidth = columnWidth;

        itemLayoutParams = new AbsListView.LayoutParams(columnWidth, columnWidth);
    }

    public void setShowCamera(boolean b) {
        if (showCamera == b) return;

        showCamera = b;
        notifyDataSetChanged();
    }

    /**
     * 是否多选
     */
    public void setMultiSelect(boolean b) {
        // Nothing is redrawn here, so visible cells keep their old checkmark state until the next
        // refresh.
        multiSelect = b;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    // 点击选中/取消选中图片，并刷新
    public void toggleSelection(ImageItem image) {
        // contains and remove use ImageItem.equals. A different instance with the same path, in
        // any letter case, therefore toggles the existing entry off. multiSelect does not limit
        // how many items are added here.
        if (selectedImages.contains(image)) {
            selectedImages.remove(image);
        } else {
            selectedImages.add(image);
        }
        notifyDataSetChanged();
    }

    // init selected images
    public void setSelectedPaths(ArrayList<String> paths) {
        // Paths that match no loaded image are dropped. Because setImages clears the selection,
        // this must be called after setImages. A null list throws a NullPointerException.
        selectedImages.clear();
        for (String path : paths) {
            ImageItem image = findImage(path);
            if (image != null) {
                selectedImages.add(image);
            }
        }
        notifyDataSetChanged();
    }

    public final ImageItem findImage(String path) {
        if (images != null && images.size() > 0) {
            for (ImageItem image : images) {
                // Returns the first image whose path matches, ignoring case.
                if (image.path.equalsIgnoreCase(path)) return image;
            }
        }
        return null;
    }

    public void setImages(List<ImageItem> images) {
        // The old selection is cleared because it referred to the previous list.
        selectedImages.clear();

        if (images != null && images.size() > 0) {
            // Keeps the caller's list itself. A null or empty argument gets a new empty list
            // instead.
            this.images = images;
        } else {
            this.images = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setColumnWidth(int w){
        if(columnWidth == w)
            return;

        columnWidth = w;

        // A new params object is made because the old one is already attached to existing cells.
        itemLayoutParams = new AbsListView.LayoutParams(columnWidth, columnWidth);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 5 images with the camera cell shown give 6 cells.
        return showCamera ? images.size() + 1 : images.size();
    }

    @Override
    public ImageItem getItem(int i) {
        if (showCamera) {
            // The camera cell has no ImageItem, so it returns null.
            if (i == 0) return null;
            return images.get(i - 1);
        } else {
            return images.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return (showCamera && position == 0) ? ITEM_TYPE_CAMERA : ITEM_TYPE_NORMAL;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        int type = getItemViewType(i);

        // The camera cell is always inflated fresh and never reuses the recycled view. Its null
        // tag marks it as having no holder.
        if (type == 0) { // 如果是相机
            view = inflater.inflate(R.layout.item_camera, viewGroup, false);
            view.setTag(null);
        } else if (type == 1) {
            ImageViewHolder holder = null;
            if (view == null) {
                view = inflater.inflate(R.layout.item_select_image, viewGroup, false);
                holder = new ImageViewHolder(view);
            } else {
                holder = (ImageViewHolder) view.getTag();
                // A recycled view with no holder tag is inflated again rather than used with a
                // null holder.
                if (holder == null) {
                    view = inflater.inflate(R.layout.item_select_image, viewGroup, false);
                    holder = new ImageViewHolder(view);
                }
            }
            if (holder != null) {
                holder.bind(getItem(i));
            }
        }

        // The cast requires the parent to produce AbsListView.LayoutParams, as a grid does. A cell
        // is resized only when its height differs from columnWidth. With columnWidth 240, a cell
        // of height 200 gets 240x240.
        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams)view.getLayoutParams();
        if(layoutParams.height!= columnWidth)
        {
            view.setLayoutParams(itemLayoutParams);
        }

        return view;
    }

    public class ImageViewHolder {
        public ImageView thumbnail;
        public ImageView checkmark;
        public View mask;

        public ImageViewHolder(View view) {
            thumbnail = (ImageView) view.findViewById(R.id.image);
            checkmark = (ImageView) view.findViewById(R.id.checkmark);
            mask = view.findViewById(R.id.mask);
            view.setTag(this);
        }

        public void bind(ImageItem item) {
            // Guards the camera position, where getItem returns null.
            if (item == null)
                return;

            if (isMultiSelect(ImageAdapter.this)) {
                checkmark.setVisibility(View.VISIBLE);
                if (getSelectedImages(ImageAdapter.this).contains(item)) {
                    checkmark.setImageResource(R.drawable.btn_selected);
                    mask.setVisibility(View.VISIBLE);
                } else {
                    checkmark.setImageResource(R.drawable.btn_unselected);
                    mask.setVisibility(View.GONE);
                }
            } else {
                checkmark.setVisibility(View.GONE);
            }
            File id = new File(item.path);
            // Loading is skipped while columnWidth is zero or negative, because the size is used
            // as Glide's override. In that case the thumbnail keeps whatever drawable it already
            // held.
            if(getColumnWidth(ImageAdapter.this) > 0){
                 Glide.with(getContext(ImageAdapter.this)).load(id)
                        .placeholder(R.drawable.default_error)
                        .error(R.drawable.default_error)
                        .override(getColumnWidth(ImageAdapter.this), getColumnWidth(ImageAdapter.this))
                        .centerCrop()
                        .into(thumbnail);
            }
        }
    }

    public static boolean isMultiSelect(ImageAdapter adapter){
        return adapter.multiSelect;
    }

    public static List getSelectedImages(ImageAdapter adapter){
        return adapter.selectedImages;
    }

    public static int getColumnWidth(ImageAdapter adapter){
        return adapter.columnWidth;
    }

    public static Context getContext(ImageAdapter adapter){
        return adapter.context;
    }

}
