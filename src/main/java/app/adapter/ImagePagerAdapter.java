/*
 * Pager adapter that inflates one zoomable page per image name and fills it with the bitmap held
 * by ImageCacheManager. Each page is added to the container when it is created and removed when it
 * is destroyed.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.talsalia.measure.R;

import app.util.cache.ImageCacheManager;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 大图翻页：每页按图片名从 ImageCacheManager 取出已解码的图片
 */
public class ImagePagerAdapter extends PagerAdapter {

    public List<String> names;
    public LayoutInflater inflater;

    public ImagePagerAdapter(Context context, List<String> names) {
        this.names = names;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = inflater.inflate(R.layout.item_preview, container, false);
        PhotoView pv = (PhotoView) rootView.findViewById(R.id.iv_pager);
        // The bitmap is looked up by name in the cache only, so the page shows whatever the cache
        // holds for that name at the moment it is created.
        pv.setImageBitmap(ImageCacheManager.get(names.get(position)));
        container.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough to match a view to its key.
        return view == object;
    }
}
