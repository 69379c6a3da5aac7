package app.util2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.talsalia.measureapp.dialog.DialogActivity;

import java.net.URL;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The update download: the APK is kept in the app's own cache and handed to the installer through the file provider. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTaskTest {

    @Test
    public void apkIsKeptInTheCacheAndInstalledThroughTheProvider() throws Exception {
        // FileProvider keeps the roots it read first, which lie in an earlier test's folders
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class).setup().get();
        ApkDownloadTask task = new ApkDownloadTask(activity);
        task.onPreExecute();
        task.new DownloadThread(new URL("http://127.0.0.1:1/x")).run();
        assertEquals(activity.getCacheDir(), task.apkFile.getParentFile());

        task.onPostExecute(true);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Uri uri = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("content", uri.getScheme());
        assertEquals(AppConstants.fileProviderAuthority, uri.getAuthority());
    }
}
