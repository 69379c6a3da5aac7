/*
 * Sets a BaseImageView's placeholder drawable and corner radius before passing it the URL, so both
 * are set when setImage runs.
 */
package app.ui.binder.image;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import com.talsalia.common.widget.BaseImageView;

public final class ImageBinder {
    @SuppressLint("CheckResult")
    public static void loadImage(BaseImageView imageView, String imgUrl, float cornerRadius, Drawable defaultImg) {
        imageView.setDefaultImg(defaultImg);
        imageView.setRadius(cornerRadius);
        imageView.setImage(imgUrl);
    }
}
