/*
 * Pages through a list of image paths, giving each page a zoomable PhotoView filled by Glide.
 * Paths starting with "http" load as parsed URIs, and all others load as local files. A tap on any
 * page goes to the single PreviewTapListener. Its field is read at tap time, so a listener set
 * after pages exist still receives taps. getItemPosition returns POSITION_NONE, so
 * notifyDataSetChanged rebuilds every page.
 */
package app.picker;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;
import com.talsalia.measure.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class PreviewPagerAdapter extends PagerAdapter {

    public Context context;
    public List<String> paths = new ArrayList<>();
    public LayoutInflater inflater;

    public PreviewPagerAdapter(Context c, List<String> imagePaths) {
        context = c;
        // Replaces the default empty list with the caller's list itself.
        paths = imagePaths;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Each page's object is its root view, so removing it from the container drops the page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // inflate
        View rootView = inflater.inflate(R.layout.item_preview, container, false);
        PhotoView pv = (PhotoView) rootView.findViewById(R.id.iv_pager);

        // set image path
        String imagePath = paths.get(position);
        Uri uri;
        // The "http" prefix also matches "https".
        if (imagePath.startsWith("http")) {
            uri = Uri.parse(imagePath);
        } else {
            uri = Uri.fromFile(new File(imagePath));
        }
        Glide.with(this.context).load(uri).error(R.drawable.default_error)
                .transition(DrawableTransitionOptions.withCrossFade()).into(pv);

        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                // Taps are ignored while no listener is set. The two floats from PhotoView are
                // passed through unchanged.
                if (tapListener != null) tapListener.onPhotoTap(view, v, v1);
            }
        });

        // The returned object must be this same root view, because isViewFromObject matches pages
        // by identity.
        container.addView(rootView);
        return rootView;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface PreviewTapListener {
        void onPhotoTap(View view, float v, float v1);
    }

    public PreviewTapListener tapListener;

    public void setTapListener(PreviewTapListener tapListener) {
        this.tapListener = tapListener;
    }
}
