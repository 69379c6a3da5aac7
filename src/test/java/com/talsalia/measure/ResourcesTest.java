/*
 * Checks that the numbers held in StringResources and ViewIds match aapt's R class and the
 * resource table Robolectric loads. It uses a bare Application, so none of the app's startup code
 * runs.
 */
package com.talsalia.measure;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.drawable.StringResources;
import app.drawable.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource pipeline: aapt's R and the resource apk that Robolectric reads keep the holders' literal ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void holderIdsResolveToTheirResources() {
        Context context = ApplicationProvider.getApplicationContext();
        // Reading app_name through R shows the resource table itself loads.
        assertEquals("农机测亩", context.getString(R.string.app_name));
        // getIdentifier looks the name up in the loaded table, so equality ties the held number to
        // the real entry.
        assertEquals(StringResources.abc_action_bar_home_description,
                context.getResources().getIdentifier("abc_action_bar_home_description", "string", context.getPackageName()));
        assertEquals(ViewIds.title, context.getResources().getIdentifier("title", "id", context.getPackageName()));
        // aapt's R must agree with the held id as well.
        assertEquals(ViewIds.title, R.id.title);
    }
}
