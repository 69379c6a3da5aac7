/*
 * Screen that reads a userId from the launching intent, shows it in a toast and sets up a row of
 * text actions. Clicking the title opens WorkRiliAct with that same userId, and the back image
 * closes the screen. The share item shows a toast and then checks that loginUrl is not empty. All
 * views get their listener and fixed text in initView, which onCreate calls after setting the
 * layout.
 */
package com.talsalia.measureapp.activity.putong_act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;

import app.util2.ToastHelper;

public class ChartActivity extends BaseActivity implements View.OnClickListener{
    public TextView wxShareText,pushListText,spareText,intentText;
    /**
     * Used only in the share branch of onClick, where it is checked for emptiness.
     */
    public String  loginUrl = "http://service.example/Account/Login";
    public LinearLayout layout;
    public String userId;
    public ImageView backImage;
    public TextView titleText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        Intent intent=getIntent();
        // If the extra is absent this is null, and the toast then shows "userId=null" through
        // string concatenation.
        userId=intent.getStringExtra("userId");
        ToastHelper.showShort(getApplicationContext(),"userId="+userId);
        initView();
    }

    public final void initView() {
        layout = (LinearLayout) findViewById(R.id.ll_layout);
        titleText = (TextView) findViewById(R.id.titletext);
        wxShareText = (TextView) findViewById(R.id.wx_fx);
        pushListText = (TextView) findViewById(R.id.push_list);
        intentText = (TextView) findViewById(R.id.intent);
        spareText = (TextView) findViewById(R.id.sparetext);
        backImage = (ImageView) findViewById(R.id.backImage);

        titleText.setOnClickListener(this);
        backImage.setOnClickListener(this);
        intentText.setOnClickListener(this);
        spareText.setOnClickListener(this);
        pushListText.setOnClickListener(this);
        wxShareText.setOnClickListener(this);

        titleText.setText("点击跳到日历");
        spareText.setText("locationActivity_ziji");
        backImage.setVisibility(View.VISIBLE);
        spareText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_fx:
                ToastHelper.showShort(ChartActivity.this,"微信好友分享");
                // Returns early after showing the failure toast. Otherwise the branch ends after
                // the first toast.
                if (TextUtils.isEmpty(loginUrl)) {
                    ToastHelper.showShort(ChartActivity.this,"信息获取失败,请稍后.");
                    return;
                }
                break;
            case R.id.titletext:
                // Passes userId exactly as received, which may be null.
                WorkRiliAct.start(this, userId);
                break;
            case R.id.backImage:
                finish();
                break;

        }
    }

}
