/*
 * Starts activities by implicit action name. buildIntent either creates an intent or completes the
 * caller's, resolving it to a concrete component through the application's package manager. It
 * then attaches extras from a bundle, a string map, a JSON string and alternating key/value
 * strings. The open methods all go through openWithExtras, which catches
 * ActivityNotFoundException. startIntent completes a caller's intent instead and adds
 * task-clearing flags for the login action.
 */
package app.router;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.talsalia.common.base.BaseApplication;

import java.util.Map;

public class RouterHelper {

     private static final String TAG = "RouterHelper";

    public static void open(Context context, String action) {
          openWithBundle(context, action, null);
    }

    public static void openWithBundle(Context context, String action, Bundle bundle) {
          openWithExtras(context, action, null, bundle, null);
    }

    public static void openWithParams(Context context, String action, Map<String, String> params) {
          openWithExtras(context, action, null, null, params);
    }

    public static void openWithExtras(Context context, String action, String jsonData, Bundle bundle, Map<String, String> params, String... args) {
          try {
                // Only a missing activity is caught and logged; any other exception reaches the
                // caller.
                context.startActivity(buildIntent(action, null, jsonData, bundle, params, args));
          } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Log.d(TAG, "No Activity found to handle Intent!");
          }
    }

    public static void startIntent(Context context, Intent intent) {
          Intent prepared = prepareIntent(intent);
          if ("com.talsalia.action.login".equals(prepared.getAction())) {
                // Together these three flags start the login screen in a fresh task with the
                // existing back stack cleared.
                prepared.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                prepared.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                prepared.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          }
          context.startActivity(prepared);
    }

    public static Intent prepareIntent(Intent intent) {
          return buildIntent(null, intent , null, null, null);
    }

    public static Intent buildIntent(String action, Intent intent, String jsonData, Bundle bundle, Map<String, String> params, String... args) {
          if (intent == null) {
                intent = new Intent(action);
          }
          // Pins the intent to the one activity that would receive it. When none matches, the
          // component is set to null and the intent stays implicit.
          ComponentName component = intent.resolveActivity(BaseApplication.getContext().getPackageManager());
          intent.setComponent(component);
          if (bundle != null) {
                // The whole bundle goes under one key rather than being merged into the extras.
                intent.putExtra("bundleData" , bundle);
          }

          if (params != null) {
                for (Map.Entry<String, String> entry: params.entrySet()) {
                      // Map entries are put after the bundle, so a map key bundleData would
                      // replace it. jsonData is put later still and would win over a map entry
                      // with that key.
                      intent.putExtra(entry.getKey(), entry.getValue());
                }
          }

          if (!TextUtils.isEmpty(jsonData)) {
                intent.putExtra("jsonData", jsonData);
          }

          if (args != null && args.length > 0) {
                // An odd count is logged and every pair is dropped, while the extras added above
                // are kept. Example: ("id", "7", "tab") logs an error and adds neither id nor tab.
                if (args.length % 2 != 0) {
                      Log.e(TAG ,"key and values not paired !");
                      return intent;
                }
                for (int i = 0; i < args.length; i += 2) {
                      // Even positions are keys and odd positions are their values, so ("id", "7")
                      // adds id=7.
                      intent.putExtra(args[i], args[i + 1]);
                }
          }

          return intent;
    }

}
