/*
 * Grid adapter that shows each image name in the bean's list as a square bitmap taken from
 * ImageCacheManager, with the selected cell given an orange background. setFileBean swaps the data
 * and redraws. setSelectedPosition only stores the index, so the caller must trigger a redraw for
 * the highlight to move.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talsalia.measureapp.bean.ImgFileBean;

import app.util.cache.ImageCacheManager;

/**
 * 作业照片网格：每格按图片名显示缓存中的图片，选中的一格加框
 */
public class ImageGalleryAdapter extends BaseAdapter {

    public Context context;
    public ImgFileBean fileBean;
    public int selectedPosition = 0;

    public ImageGalleryAdapter(Context context, ImgFileBean fileBean) {
        this.context = context;
        this.fileBean = fileBean;
    }

    public void setFileBean(ImgFileBean fileBean) {
        this.fileBean = fileBean;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        // A null list reads as an empty grid; getItem and getView index the list directly and rely
        // on the grid asking only for positions below this count.
        return fileBean.getData() == null ? 0 : fileBean.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return fileBean.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // The cell side is a third of the screen width, so a 1080 px wide screen gives 360 px
            // squares; recycled cells keep the size they were created with.
            int size = context.getResources().getDisplayMetrics().widthPixels / 3;
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(4, 4, 4, 4);
        }
        imageView.setImageBitmap(ImageCacheManager.get(fileBean.getData().get(position)));
        // The background is reset on every bind because a recycled cell may still carry the
        // highlight of an earlier position; the 4 px padding lets the colour show as a frame
        // around the image.
        imageView.setBackgroundColor(position == selectedPosition ? Color.parseColor("#FF8C00") : Color.TRANSPARENT);
        return imageView;
    }
}
