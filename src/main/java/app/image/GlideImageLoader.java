/*
 * Glide-backed ImageLoader. It picks a corner-rounding transform from the view's scale type, uses
 * the given drawable as both placeholder and error image, and loads the model into the view with
 * disk caching of all data.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageLoader implements ImageLoader {
	public Context context;

	public GlideImageLoader(Context context) {
		this.context = context;
	}

	@Override
	public void load(ImageView imageView, Object o, int radius, Drawable imageUrl) {
		RequestOptions options;
		// CENTER_CROP views get the crop-then-round transform, so the corners are cut after
		// cropping. Other scale types use the library transformation with a margin of zero.
		if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
			options = new RequestOptions().transform(new RoundedCornersTransform(imageView.getContext(), radius))
				.placeholder(imageUrl)
				.error(imageUrl);
		} else {
			options = new RequestOptions().transform(new RoundedCornersTransformation(radius, 0))
				.placeholder(imageUrl)
				.error(imageUrl);
		}

		RequestManager with = Glide.with(context);
		// Applied as the default options of the request manager for this context, not only to this
		// one request.
		with.applyDefaultRequestOptions(new ImageOptions().diskCacheOptions());

		with.load(o)
			.apply(options)
			.into(imageView);
	}
}
