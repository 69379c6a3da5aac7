/*
 * Takes a screenshot of an activity through d_2. When a bitmap arrives, it saves the bitmap with
 * ImageSaver and passes the resulting URI or save error to the caller. Nothing is reported if the
 * activity is null or finishing, or if d_2 passes an error.
 */
package com.pgyersdk.feedback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.pgyersdk.b.b.b_2;
import com.pgyersdk.feedback.d_2;

import java.lang.ref.WeakReference;

public class ScreenshotCapture {

    public interface ScreenshotCallback{
        void onSuccess(Uri uri);
        void onError(Throwable throwable);
    }

    /**
     * Synchronized on the class, so overlapping capture calls start one at a time.
     */
    public static synchronized void capture(final Activity activity,final ScreenshotCallback callback){
        if (activity==null||activity.isFinishing()){return;}

        final WeakReference<Activity> ref = new WeakReference<>(activity);

        d_2.a(ref.get())
                .a()
                .a(new b_2() {
                    @Override
                    public void a(Bitmap bitmap) {
                        ImageSaver.saveBitmap(bitmap, activity.getApplicationContext(), new ImageSaver.SaveCallback() {
                            @Override
                            public void onSaved(Uri uri) {
                                callback.onSuccess(uri);
                                // After the caller has been told, this clears the b field of the
                                // object that d_2.a returns for the same activity.
                                d_2.a(ref.get()).b = null;
                            }

                            @Override
                            public void onSaveFailed(Throwable throwable) {
                                callback.onError(throwable);
                                d_2.a(ref.get()).b = null;
                            }
                        });
                    }

                    @Override
                    public void a(Throwable e) {
                    }
                });

    }
}
