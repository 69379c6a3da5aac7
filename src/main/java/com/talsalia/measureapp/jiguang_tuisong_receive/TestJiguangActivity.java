/*
 * Displays a test screen for push notifications using the activity_text_jiguang layout, with a
 * toolbar back image that is made visible and closes the activity when tapped.
 */
package com.talsalia.measureapp.jiguang_tuisong_receive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;

/**
 * 测试极光推送通知的页面
 */

public class TestJiguangActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_jiguang);

        ImageView toolbar_brack = (ImageView) findViewById(R.id.toolbar_brack);
        toolbar_brack.setVisibility(View.VISIBLE);
        // Tapping the back image calls finish(), which returns to whatever screen launched this
        // one.
        toolbar_brack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView toolbarNmae_text_id = (TextView) findViewById(R.id.toolbarNmae_text_id);
        TextView tv_text_content = (TextView) findViewById(R.id.tv_text_content);
        if (getIntent() != null) {
            getIntent().getExtras();
            tv_text_content.setText("");
        }
    }
}
