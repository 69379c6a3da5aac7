/*
 * Holds one process-wide image cache built from static settings. Callers set the mode, sizes and
 * directory, then call init, which stores the application context and builds the caches that mode
 * needs. put, get and flush send each call, by the current cacheMode, to the memory cache, the
 * disk cache or both. A call does nothing, and get returns null, while a cache it needs is still
 * null. Because all state is static, calling setCacheMode after init does not rebuild anything;
 * createCaches has to run again.
 */
package app.util.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

/**
 * 图片缓存管理，支持内存缓存、磁盘缓存或两者结合
 */
public class ImageCacheManager {

    /**
     * 缓存采用纯此内存缓存
     */
    public static final int CACHE_MODE_MEM = 1;

    /**
     * 缓存采用纯磁盘缓存
     */
    public static final int CACHE_MODE_DISK = 2;

    /**
     * 采用内存缓存和磁盘缓存结合， 内存缓存用来暂时存放Bitmap， 磁盘缓存用来对Bitmap进行持久化
     */
    public static final int CACHE_MODE_MEM_DISK = 0;

    public static MemoryBitmapCache memoryCache;
    public static DiskBitmapCache diskCache;

    /**
     * Defaults to the combined mode. Any value other than the three constants makes createCaches,
     * put and flush do nothing and makes get return null.
     */
    public static int cacheMode = CACHE_MODE_MEM_DISK;

    public static int memCacheSizeMb;
    public static int diskCacheSizeMb;
    public static Context appContext;
    public static String diskCacheDir = "";

    /**
     * The mode, sizes and directory must be set before this call, because createCaches reads them
     * only here.
     */
    public static void init(Context appContext) {
        ImageCacheManager.appContext = appContext;
        createCaches();
    }

    /**
     * 设置缓存的大小（MB）
     *
     * @param sizeMb
     */
    public static void setMemCacheSizeMb(int sizeMb) {
        memCacheSizeMb = sizeMb;
    }

    /**
     * Builds only the caches the current mode uses. The other static field stays null or keeps
     * whatever an earlier call created.
     */
    public static void createCaches() {
        switch (cacheMode) {
            case CACHE_MODE_DISK:
                createDiskCache();
                break;

            case CACHE_MODE_MEM:
                createMemoryCache();
                break;

            case CACHE_MODE_MEM_DISK:
                createDiskCache();
                createMemoryCache();
                break;
        }
    }

    /**
     * Picks one of four DiskBitmapCache constructors, depending on whether a positive size and a
     * non-empty directory are set, so an unset value falls back to the cache's own default. The
     * size is converted from MB to bytes, e.g. 10 becomes 10 * 1024 * 1024 = 10485760.
     */
    public static void createDiskCache() {
        if(memCacheSizeMb > 0 && !TextUtils.isEmpty(diskCacheDir)) {
            diskCache = new DiskBitmapCache(appContext, diskCacheDir, memCacheSizeMb * 1024 * 1024);
        }else if(memCacheSizeMb > 0) {
            diskCache = new DiskBitmapCache(appContext, memCacheSizeMb * 1024 * 1024);
        }else if(!TextUtils.isEmpty(diskCacheDir)) {
            diskCache = new DiskBitmapCache(appContext, diskCacheDir);
        }else {
            diskCache = new DiskBitmapCache(appContext);
        }
    }

    /**
     * A positive size is passed as is, with no byte conversion; otherwise the no-argument
     * constructor supplies the default.
     */
    public static void createMemoryCache() {
        if (diskCacheSizeMb > 0) {
            memoryCache = new MemoryBitmapCache(diskCacheSizeMb);
        } else {
            memoryCache = new MemoryBitmapCache();
        }
    }

    /**
     * 设置缓存目录
     * @param diskCacheDir
     */
    public static void setDiskCacheDir(String diskCacheDir) {
        ImageCacheManager.diskCacheDir = diskCacheDir;
    }

    public static void put(String url, Bitmap bitmap) {
        switch (cacheMode) {
            case CACHE_MODE_DISK:
                if (diskCache != null) {
                    diskCache.put(url, bitmap);
                }
                break;

            case CACHE_MODE_MEM:
                if (memoryCache != null) {
                    memoryCache.put(url, bitmap);
                }
                break;

            case CACHE_MODE_MEM_DISK:
                if (memoryCache != null && diskCache != null) {
                    // The bitmap enters memory only when the disk write reports success, so put
                    // never adds a memory entry whose disk write failed.
                    if (diskCache.put(url, bitmap)) {
                        memoryCache.put(url, bitmap);
                    }
                }
                break;
        }
    }

    public static void flush() {
        switch (cacheMode) {
            case CACHE_MODE_DISK:
                if (diskCache != null) {
                    diskCache.flush();
                }
                break;

            // Memory-only mode has nothing to persist.
            case CACHE_MODE_MEM:
                break;

            case CACHE_MODE_MEM_DISK:
                if (memoryCache != null && diskCache != null) {
                    diskCache.flush();
                }
                break;
        }
    }

    public static Bitmap get(String url) {
        switch (cacheMode) {
            case CACHE_MODE_DISK:
                if (diskCache != null) {
                    return diskCache.get(url);
                }
                break;

            case CACHE_MODE_MEM:
                if (memoryCache != null) {
                    return memoryCache.get(url);
                }
                break;

            case CACHE_MODE_MEM_DISK:
                if (memoryCache != null && diskCache != null) {
                    // Memory is checked first. On a miss, the disk result is copied into memory so
                    // later lookups for the same url skip the disk.
                    Bitmap bitmap = memoryCache.get(url);
                    if (bitmap == null) {
                        bitmap = diskCache.get(url);
                        memoryCache.put(url, bitmap);
                    }
                    return bitmap;
                }
                break;
        }
        return null;
    }

    /**
     * 设置缓存模式
     *
     * @param cacheMode
     */
    public static void setCacheMode(int cacheMode) {
        ImageCacheManager.cacheMode = cacheMode;
    }

    /**
     * Only the disk cache is cleared; the memory cache keeps its entries.
     */
    public static void clear(){
        if(diskCache != null){
            diskCache.clear();
        }
    }
}
