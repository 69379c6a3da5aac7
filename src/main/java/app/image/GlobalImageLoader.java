/*
 * Global entry point for image loading. A statically set ImageLoader does the work, and this
 * singleton wraps it so that string paths under the external storage root become File models
 * before the call is passed on. setLoader must run before getInstance, which throws
 * NullPointerException otherwise.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.util.StoragePaths;

import java.io.File;

public class GlobalImageLoader implements ImageLoader {

    public static ImageLoader loader;
    public static GlobalImageLoader instance;

    public static void setLoader(ImageLoader loader) {
        GlobalImageLoader.loader = loader;
    }

    public static GlobalImageLoader getInstance() {
        if (loader ==null) {
            throw new NullPointerException("Call XFrame.initXImageLoader(ImageLoader loader) within your Application onCreate() method." +
                    "Or extends XApplication");
        }
        if (instance ==null) {
            instance = new GlobalImageLoader();
        }
        return instance;
    }

    @Override
    public void load(ImageView imageView, Object o, int radius, Drawable imageUrl) {
        // The loader field is read on each call, so setLoader redirects instances obtained
        // earlier.
        loader.load(imageView, resolveModel(o), radius, imageUrl);
    }

    /**
     * Transform file path to File object if path starts with the external storage root
     */
    public final Object resolveModel(Object o) {
        // File, Uri and non-String models, including null, pass through unchanged.
        if (o instanceof File) {
            return o;
        }

        if (o instanceof Uri) {
            return o;
        }

        if (!(o instanceof String)) {
            return o;
        }

        String path = (String) o;
        // Example: if the root is /storage/emulated/0, the string /storage/emulated/0/a.jpg
        // becomes a File, while an http URL stays a String.
        if (path.startsWith(StoragePaths.ROOT_DIR)) {
            return new File(path);
        }
        return path;
    }
}
