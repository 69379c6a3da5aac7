/*
 * Writes a bitmap as a full-quality JPEG into a feedback folder and reports the file's URI or the
 * IO error through a callback. The folder sits under the app's external files directory when
 * storage is mounted, and under internal files otherwise. It is created on first use together with
 * a .nomedia marker.
 */
package com.pgyersdk.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    public interface SaveCallback {
        void onSaved(Uri imagePath);

        void onSaveFailed(Throwable error);
    }

    public static void saveBitmap(Bitmap bitmap, Context context, SaveCallback callback) {
        File dir = getFeedbackDir(context);
        // The name comes from the current time in milliseconds, for example
        // bug_1700000000000_.jpg.
        String fileName = "bug_" + System.currentTimeMillis() + "_.jpg";
        File file = new File(dir, fileName);
        try {
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
            // This runs only after the stream is flushed and closed, so the file is complete when
            // the callback sees its URI.
            callback.onSaved(Uri.fromFile(file));
        } catch (IOException e) {
            callback.onSaveFailed(e);
        }
    }


    public static File getFeedbackDir(Context context) {
        String path;

        // 首选外部存储
        if (context.getExternalFilesDir(null) != null &&
                Environment.getExternalStorageState().equals("mounted") ) {
            try {
                path = context.getExternalFilesDir(null).getAbsolutePath();
            } catch (NullPointerException e) {
                path = getFilesDirPath(context);
            }
        } else {
            // 其次内部存储
            path = getFilesDirPath(context);
        }

        // 判断文件夹是否存在，不存在则创建
        File fileDir = new File(path + "/feedback/");
        // The .nomedia file is created only together with the folder, so an existing folder that
        // lacks it is left as it is.
        if (!fileDir.exists()) {
            // 创建 .nomedia 文件，避免图片被媒体库扫描
            fileDir.mkdir();
            File noMediaFile = new File(fileDir, ".nomedia");
            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fileDir;
    }

    public static  String getFilesDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
