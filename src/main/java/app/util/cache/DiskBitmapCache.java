/*
 * Stores bitmaps as PNG files in a subdirectory of the app cache directory, one file per sanitized
 * key. Every put writes its file at once and then trims, deleting files oldest first by
 * modification time until the total size is at or below maxSize. get decodes the file straight
 * from disk, and nothing is kept in memory.
 */
package app.util.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 磁盘图片缓存：应用缓存目录下的子目录，每张图一个 PNG 文件，超出大小时删除最早的文件
 */
public class DiskBitmapCache {

    public static final String DEFAULT_DIR = "bitmap";
    /**
     * 50 MB, i.e. 52,428,800 bytes.
     */
    public static final long DEFAULT_SIZE = 50L * 1024 * 1024;

    public final File dir;
    public final long maxSize;

    public DiskBitmapCache(Context context) {
        this(context, DEFAULT_DIR, DEFAULT_SIZE);
    }

    public DiskBitmapCache(Context context, String dirName) {
        this(context, dirName, DEFAULT_SIZE);
    }

    public DiskBitmapCache(Context context, long maxSize) {
        this(context, DEFAULT_DIR, maxSize);
    }

    public DiskBitmapCache(Context context, String dirName, long maxSize) {
        this.dir = new File(context.getCacheDir(), dirName);
        this.maxSize = maxSize;
        // If the directory is still missing later, listFiles gives null, so trim and clear return
        // without work.
        dir.mkdirs();
    }

    public File fileOf(String key) {
        // Characters outside letters, digits, dot, underscore and hyphen become '_', so "a/b" and
        // "a:b" map to the same file a_b.
        return new File(dir, key.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    /**
     * 写入成功返回 true
     */
    public boolean put(String key, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(fileOf(key))) {
            // PNG is lossless, so the quality 100 has no effect.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            trim();
            return ok;
        } catch (IOException e) {
            return false;
        }
    }

    public Bitmap get(String key) {
        File file = fileOf(key);
        // decodeFile gives null for a file it cannot decode.
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /**
     * 每次 put 已直接写入文件，这里只需再检查一次大小
     */
    public void flush() {
        trim();
    }

    public void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public void trim() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // With files of 30, 20 and 10 MB, oldest first, and a 50 MB limit, the total of 60 deletes
        // the 30 MB file, leaving 30 and stopping.
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
