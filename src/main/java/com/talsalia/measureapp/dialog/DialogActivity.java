/*
 * Title-less activity that sends the user back to login. Tapping OK stores isFirstEnter as YES,
 * calls ReceiverRegistry.registerAll with this activity, asks AppManager to finish activities by
 * this class's simple name, then starts LoginActivity and finishes itself. The activity adds
 * itself to AppManager on create and removes itself on destroy.
 */
package com.talsalia.measureapp.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.talsalia.insight.login.activity.LoginActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.MyApplication;

import app.util2.AppManager;
import app.util2.Logger;
import app.util2.ReceiverRegistry;

public class DialogActivity extends Activity{

    public Button okButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_alertdialog);
        Logger.logDebug("DialogActivity onCreate=当前会话已经过期，请重新登录419");
        AppManager.addActivity(this);
        okButton = (Button) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().putPreference("isFirstEnter", "YES");
                ReceiverRegistry.registerAll(DialogActivity.this);
                AppManager.finishActivities(DialogActivity.this.getClass().getSimpleName());
                // v.getContext() is this activity, so the login screen opens in the current task
                // before finish() closes this one.
                startActivity(new Intent(v.getContext(), LoginActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
        Logger.logDebugWithTag("dfy", DialogActivity.class.getSimpleName() + " onDestroy");
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        Logger.logDebugWithTag("dfy", "DialogActivity onNewIntent");
    }
}
