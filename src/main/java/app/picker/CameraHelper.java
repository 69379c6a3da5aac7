/*
 * Builds a camera capture intent that writes to a new JPEG path under the public Pictures
 * directory, and then broadcasts a media scan for that path. createImageFile stores the chosen
 * path in currentPhotoPath, which galleryAddPic and getCurrentPhotoPath read. A capture intent
 * must therefore be built before those two are used. saveState and restoreState carry the path
 * across a Bundle under the key "mCurrentPhotoPath".
 */
package app.picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.util2.AppConstants;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraHelper {

    public String currentPhotoPath;
    public Context context;

    public CameraHelper(Context context){
        this.context = context;
    }

    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name follows the pattern JPEG_yyyyMMdd_HHmmss_.jpg, so two calls within the same
        // second produce the same path. Only a File object is made here; nothing is written to
        // disk.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            // mkdir creates only the last directory level. If it fails, an IOException with no
            // message is thrown.
            if (!storageDir.mkdir()) throw new IOException();
        }
        File image = new File(storageDir, imageFileName + ".jpg");

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public Intent createCaptureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // A path is chosen only when some activity can handle the capture. Otherwise the
            // intent is returned without EXTRA_OUTPUT and currentPhotoPath keeps its old value.
            File id = createImageFile();
            if (id!= null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, AppConstants.fileProviderAuthority, id));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(id));
                }
            }
        }
        return takePictureIntent;
    }

    public void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Needs currentPhotoPath to be set; new File(null) throws a NullPointerException.
        File f = new File(this.currentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public void saveState(Bundle outState) {
        if(outState != null){
            // A null path is not stored, so restoreState then leaves the field as it was.
            if(currentPhotoPath!= null)
                outState.putString("mCurrentPhotoPath", currentPhotoPath);
        }
    }

    public void restoreState(Bundle savedState) {
        if (savedState != null && savedState.containsKey("mCurrentPhotoPath")) {
            currentPhotoPath = savedState.getString("mCurrentPhotoPath");
        }
    }
}
