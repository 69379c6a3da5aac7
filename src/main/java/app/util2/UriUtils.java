/*
 * Wraps a filesystem path as a file-scheme Uri through Uri.fromFile.
 */
package app.util2;

import android.net.Uri;

import java.io.File;

public class UriUtils {

    public static Uri getUriFromPath(String path){
        return Uri.fromFile(new File(path));
    }
}
