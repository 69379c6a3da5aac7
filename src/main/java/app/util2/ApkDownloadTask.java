/*
 * Downloads an APK from a URL into the app's cache directory, showing a horizontal progress dialog
 * and then offering to install it. The AsyncTask starts a separate DownloadThread and polls it
 * every half second, publishing its byte count to the dialog. The thread and the task share the
 * output file, the dialog and three volatile status fields. On success, a dialog's Install button
 * opens the package installer on the downloaded file; on failure, a dialog asks the user to
 * download again.
 */
package app.util2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.talsalia.measure.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * APK下载任务
 */
public class ApkDownloadTask extends AsyncTask<String, Integer, Boolean> {

    public Activity activity;
    /**
     * Assigned by DownloadThread.run() and read later by installApk, so it is only valid after a
     * download has started.
     */
    public File apkFile;
    /**
     * Created in onPreExecute, given its maximum by the download thread, advanced by
     * onProgressUpdate and dismissed in onPostExecute.
     */
    public ProgressDialog progressDialog;

    public ApkDownloadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(activity.getString(R.string.xaizai_new));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    @Override
    public Boolean doInBackground(String... strings) {
        try {
            // Only the first argument is used, as the download URL; a malformed URL or any other
            // exception makes the task return false.
            URL url = new URL(strings[0]);
            DownloadThread dt = new DownloadThread(url);
            dt.start();
            int downloadedBytes = 0;
            while (true){
                // 等待获取到文件总长度，下载失败时不再等待
                if (dt.getTotalLength() == 0 && dt.isSuccess()){
                    continue;
                }
                // Reading and publishing before the liveness check means the final byte count is
                // shown once the thread has finished.
                downloadedBytes = dt.getDownloadedBytes();
                publishProgress(downloadedBytes);
                // Keeps polling while the thread runs without error; once it ends or fails, the
                // task returns its success flag.
                if (dt.isAlive() && dt.isSuccess()){
                    Thread.sleep(500);
                }else {
                    return dt.isSuccess();
                }
            }
        } catch (Exception e){
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        // True shows an Install prompt; false shows a retry message with a plain OK button that
        // does nothing more.
        if (aBoolean){
            AlertDialog.Builder adb = new AlertDialog.Builder(activity);
            adb.setTitle(R.string.down_ok);
            adb.setMessage(R.string.installnew_apk);
            adb.setCancelable(false);
            adb.setPositiveButton(R.string.install, this::installApk);
            adb.create().show();
        } else {
            AlertDialog.Builder adb = new AlertDialog.Builder(activity);
            adb.setTitle(R.string.downloadfail);
            adb.setMessage(R.string.redownload);
            adb.setCancelable(false);
            adb.setPositiveButton(R.string.button_ok, null);
            adb.create().show();
        }
        progressDialog.dismiss();
    }

    private void installApk(DialogInterface dialog, int which) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            uri = FileProvider.getUriForFile(activity, AppConstants.fileProviderAuthority, apkFile);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(i);
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        progressDialog.setProgress(values[0]);
    }

    public class DownloadThread extends Thread{
        public URL url;
        /**
         * Volatile because the worker writes these fields while the AsyncTask's background thread
         * reads them.
         */
        public volatile int totalLength = 0;
        /**
         * Starts true so the poll loop waits for the length; only an exception sets it false.
         */
        public volatile boolean success = true;
        public volatile int downloadedBytes;

        public DownloadThread(URL url) {
            this.url = url;
        }

        public int getTotalLength() {
            return totalLength;
        }

        public int getDownloadedBytes() {
            return downloadedBytes;
        }

        public boolean isSuccess() {
            return success;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            InputStream is = null;
            OutputStream os = null;
            try {
                // Any previous copy is deleted so the file holds only this download.
                apkFile = new File(activity.getCacheDir(), "njhy.apk");
                if (apkFile.exists()){
                    apkFile.delete();
                }
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(20000);
                connection.setRequestMethod("GET");
                // This is -1 when the server reports no length, which is nonzero and so also ends
                // the wait in doInBackground.
                totalLength = connection.getContentLength();
                progressDialog.setMax(totalLength);
                is = connection.getInputStream();
                os = new FileOutputStream(apkFile);
                byte[] buffer = new byte[2048];
                int len;
                // read returns -1 at end of stream; a 5000-byte file read as 2048, 2048 and 904
                // leaves downloadedBytes at 5000.
                while ((len = is.read(buffer)) >= 0){
                    os.write(buffer, 0, len);
                    downloadedBytes += len;
                }
                apkFile.setReadable(true, false);
            } catch (Exception e){
                success = false;
            } finally {
                // Closes both streams even after a failure; errors while closing are ignored and
                // do not change success.
                try {
                    if (is != null){
                        is.close();
                    }
                    if (os != null){
                        os.close();
                    }
                } catch (IOException ignored){
                }
                if (connection != null){
                    connection.disconnect();
                }
            }
        }
    }

}
