/*
 * Keeps decoded bitmaps in memory under string keys and evicts the least recently used ones once
 * their total byte count passes a budget. The budget is either given in megabytes or taken from
 * the runtime's maximum heap.
 */
package app.util.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 内存图片缓存（LRU，按字节计算大小）
 */
public class MemoryBitmapCache {

    public final LruCache<String, Bitmap> cache;

    /**
     * 默认取最大可用内存的 1/8
     */
    public MemoryBitmapCache() {
        // Integer division truncates, so a 256 MB max heap gives 32, and a heap under 8 MB gives
        // 0, which the other constructor raises to 1.
        this((int) (Runtime.getRuntime().maxMemory() / 8 / 1024 / 1024));
    }

    public MemoryBitmapCache(int sizeMb) {
        // The budget is in bytes so that it matches sizeOf, which reports each bitmap's byte
        // count; a budget below 1 MB is clamped to 1 MB.
        cache = new LruCache<String, Bitmap>(Math.max(sizeMb, 1) * 1024 * 1024) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    /**
     * 空图片不缓存
     */
    public void put(String key, Bitmap bitmap) {
        if (bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }
}
