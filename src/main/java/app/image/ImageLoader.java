/*
 * Single-method contract for loading a model into an ImageView with rounded corners.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoader {

	void load(ImageView imageView, Object placeholder, int radius, Drawable imageUrl);

}
