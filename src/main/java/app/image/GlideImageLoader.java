package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import d.d.a.h_2;
import d.d.a.p.g_2;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageLoader implements ImageLoader {
	public Context context;

	public GlideImageLoader(Context context) {
		this.context = context;
	}

	@Override
	public void load(ImageView imageView, Object o, int radius, Drawable imageUrl) {
		g_2 options;
		// CENTER_CROP views use the local transform; every other scale type uses the library
		// transformation with a margin of 0.
		if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
			options = new g_2().a(new RoundedCornersTransform(imageView.getContext(), radius))
				.a(imageUrl)
				.b(imageUrl);
		} else {
			options = new g_2().a(new RoundedCornersTransformation(radius, 0))
				.a(imageUrl)
				.b(imageUrl);
		}

		// The default options from ImageOptions are applied before the request is built.
		h_2 with = d.d.a.b_2.d(context);
		with.a(new ImageOptions().diskCacheOptions());

		with.a(o)
			.a(options)
			.a(imageView);
	}
}
