/*
 * Backs a folder-choice list with a synthetic "all images" row at position 0, followed by one row
 * per ImageFolder. getCount and getItem shift positions by one, so row i shows folders[i - 1].
 * getView draws row 0 from the summed image count and the first folder's cover, and hands every
 * other row to FolderViewHolder.bind. selectedIndex uses the same shifted numbering to choose
 * which row shows its indicator.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.talsalia.measure.R;

public class FolderAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;

    public List<ImageFolder> folders = new ArrayList<>();
    /**
     * Pixel size from the folder_cover_size dimen. It is passed to Glide's override so covers on
     * every row are decoded at this square size.
     */
    public int coverSize;
    /**
     * Starts at 0, which is the "all images" row.
     */
    public int selectedIndex = 0;

    public FolderAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        coverSize = context.getResources().getDimensionPixelOffset(R.dimen.folder_cover_size);
    }

    public void setFolders(List<ImageFolder> directories) {
        if (directories != null && directories.size() > 0) {
            // Keeps the caller's list itself, not a copy. A null or empty argument replaces the
            // current list with an empty one instead.
            folders = directories;
        } else {
            folders = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The extra 1 is the "all images" row, so an empty folder list still gives a count of 1.
        return folders.size() + 1;
    }

    @Override
    public ImageFolder getItem(int i) {
        // Row 0 has no folder behind it, so callers get null there.
        if (i == 0) return null;
        return folders.get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int i) {
        // Re-selecting the current row skips a needless refresh.
        if (selectedIndex == i) return;
        selectedIndex = i;
        notifyDataSetChanged();
    }

    public static Context getContext(FolderAdapter adapter){
        return adapter.context;
    }

    /**
     * Sums the image counts, for example folders of 3 and 5 images give 8. Each folder's images
     * list must be non-null.
     */
    public final int getTotalImageCount() {
        int count = 0;
        if (folders != null && folders.size() > 0) {
            for (ImageFolder folder : folders) {
                count += folder.images.size();
            }
        }
        return count;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FolderViewHolder holder = null;
        // A fresh view gets its holder stored as the view tag by the FolderViewHolder constructor.
        // A recycled view reads that holder back.
        if (view == null) {
            view = inflater.inflate(R.layout.item_folder, viewGroup, false);
            holder = new FolderViewHolder(view);
        } else {
            holder = (FolderViewHolder) view.getTag();
        }
        if (holder != null) {
            if (i == 0) {
                holder.name.setText(context.getResources().getString(R.string.all_image));
                // The count is shown with the suffix "张".
                holder.size.setText(getTotalImageCount()+"张");

                // The "all images" row borrows the first folder's cover. With no folders, no image
                // is loaded into it.
                if(folders.size() > 0){
                    ImageFolder f = folders.get(0);
                    Glide.with(context).load(new File(f.cover.path))
                            .override(coverSize, coverSize)
                            .error(R.drawable.default_error)
                            .centerCrop()
                            .into(holder.cover);
                }

            } else {
                holder.bind(getItem(i));
            }
            // INVISIBLE rather than GONE keeps the indicator's space, so rows stay aligned whether
            // selected or not.
            if (selectedIndex == i) {
                holder.indicator.setVisibility(View.VISIBLE);
            } else {
                holder.indicator.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }

    public class FolderViewHolder {
        public ImageView cover;
        public TextView name;
        public TextView size;
        public ImageView indicator;

        public FolderViewHolder(View view) {
            cover = (ImageView) view.findViewById(R.id.cover);
            name = (TextView) view.findViewById(R.id.name);
            size = (TextView) view.findViewById(R.id.size);
            indicator = (ImageView) view.findViewById(R.id.indicator);
            view.setTag(this);
        }

        /**
         * Fills the row from one folder. The placeholder shows while Glide loads the cover and
         * stays if loading fails.
         */
        public void bind(ImageFolder folder) {
            name.setText(folder.name);
            size.setText(folder.images.size()+"张");
            Glide.with(getContext(FolderAdapter.this)).load(new File(folder.cover.path))
                    .placeholder(R.drawable.default_error)
                    .error(R.drawable.default_error)
                    .override(coverSize, coverSize)
                    .centerCrop()
                    .into(cover);
        }
    }

}
