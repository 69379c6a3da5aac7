/*
 * A titleless activity whose confirm button stores "isFirstEnter" as "YES" and re-registers the
 * receivers kept in ReceiverRegistry against this activity. The button then asks AppManager to
 * finish activities using this class's simple name, opens LoginActivity and finishes itself. The
 * activity joins AppManager on create and leaves it on destroy.
 */
package com.talsalia.measureapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.talsalia.insight.login.activity.LoginActivity;
import com.talsalia.measure.R;

import app.util2.AppManager;
import app.util2.ReceiverRegistry;
import app.util2.Logger;

public class DialogActivity extends Activity {

    public Button confirmButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 取消标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_alertdialog);
        Logger.logInfo("DialogActivity onCreate");
        AppManager.addActivity(this);

        confirmButton = (Button) this.findViewById(R.id.btn_ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyApplication.getInstance().putPreference("isFirstEnter", "YES");
                ReceiverRegistry.registerAll(DialogActivity.this);
                AppManager.finishActivities(DialogActivity.this.getClass().getSimpleName());
                startActivity(new Intent(v.getContext(), LoginActivity.class));
                // Finishing right after startActivity leaves LoginActivity as the visible screen.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
        Logger.logDebugWithTag("dfy",DialogActivity.class.getSimpleName()+" onDestroy");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.logDebugWithTag("dfy","DialogActivity onNewIntent");
    }
}
