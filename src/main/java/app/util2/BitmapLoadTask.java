/*
 * Decodes a byte array into a Bitmap with Glide on the AsyncTask worker thread and reports the
 * result on the main thread through BitmapLoadCallback. Only the first array passed to execute is
 * used. A load that fails leaves the result null, which is reported as onLoadFailed.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.concurrent.ExecutionException;

//通过异步的方式加载Bitmap
public class BitmapLoadTask extends AsyncTask<byte[],Void,Bitmap> {
    public Context context;
    public BitmapLoadCallback callback;

    public interface BitmapLoadCallback{
        void onLoadSuccess(Bitmap bitmap);
        void onLoadFailed();
    }

    public BitmapLoadTask(Context context,BitmapLoadCallback callback){
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Bitmap doInBackground(byte[]... bytes) {
        // If the task was cancelled, AsyncTask delivers to onCancelled instead of onPostExecute,
        // so no callback runs.
        if (isCancelled()){
            return null;
        }
        Bitmap bitmap = null;
        try {
            // Both the memory and disk caches are bypassed, so each call decodes these bytes
            // afresh. Integer.MIN_VALUE for width and height is Glide's original-size value. get()
            // blocks this worker thread until decoding finishes.
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(bytes[0])
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (InterruptedException e) {
            // Failures are only printed, which leaves bitmap null for onPostExecute.
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // With a null callback, the result is silently dropped.
        if (callback != null){
            if (bitmap != null){
                callback.onLoadSuccess(bitmap);
            } else {
                callback.onLoadFailed();
            }
        }
    }
}
