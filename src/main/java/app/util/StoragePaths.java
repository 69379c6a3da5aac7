/*
 * External storage paths computed once when the class loads: the storage root, and a base app
 * directory under it built from folder names set in the static block.
 */
package app.util;

import android.os.Environment;

import java.io.File;

/**
 * App storage path config
 */

public class StoragePaths {
    /**
     * Read once at class load. GlobalImageLoader compares String models against this prefix.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath();

    // Application model name
    public static String appFolder;
    public static String dateFolder;
    public static String previewFolder;
    // App Base folder path
    public static final String baseDir;

    static {
        String rootDirYmm = ROOT_DIR + "/ymm";
        String rootDirTitan = Environment.getExternalStorageDirectory() + "/titan/";
        appFolder = "lydre";
        dateFolder = "date";
        previewFolder = "priview";
        // baseDir ends with a separator, so folder names can be appended directly, as the lines
        // below do for the date and preview folders.
        baseDir = Environment.getExternalStorageDirectory() + File.separator + appFolder + File.separator;
        String dateDir = baseDir + dateFolder + File.separator;
        String priviewDir = baseDir + previewFolder + File.separator;
    }
}
