/*
 * RequestOptions subclass whose helper caches all data on disk and keeps memory caching on.
 */
package app.image;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageOptions extends RequestOptions {

	public RequestOptions diskCacheOptions() {
		return diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
	}
}
