/*
 * Trampoline activity: when the static orderReturn flag is true, onCreate and onResume both open
 * Firist_Activity and finish this one. Otherwise it stays open with no content view set. The flag
 * is shared by all instances and is never set back to false here.
 */
package com.talsalia.measureapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class Activity_intent extends Activity {
    public static boolean orderReturn = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (orderReturn) {
            orderReturn = true;
            startActivity(new Intent(this, Firist_Activity.class));
            Activity_intent.this.finish();
        }
        Log.d("Activity_intent", "onCreate: ==order_return=" + orderReturn);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on resume so that returning to this screen after the flag was set
        // elsewhere also redirects.
        if (orderReturn) {
            orderReturn = true;
            startActivity(new Intent(this, Firist_Activity.class));
            Activity_intent.this.finish();
        }
    }
}
