/*
 * Turns the "id" extra into a refresh flag on MyTaskAct and closes at once. Mode "1" marks the
 * accepted list for refresh and "2" marks the finished list; the layout is set but is shown only
 * until finish takes effect.
 */
package com.talsalia.measureapp.activity.dikuai.task_fragment;

import android.content.Context;
import android.os.Bundle;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.activity.dikuai.MyTaskAct;

import app.util2.Logger;

public class Shuaxin_NestAct extends BaseActivity{

    public  Context activity;
    public String mode;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logDebug("daolema-============1111");
        // The mode must be read before returnResult runs, and the intent must carry "id", because
        // returnResult calls equals on it.
        mode = (String)this.getIntent().getSerializableExtra("id");
        setContentView(R.layout.activity_mytask);

        activity = this;
        returnResult();

    }


    // Flags the matching task list for refresh and closes this screen
    public final void returnResult() {
        // Any mode other than "1" or "2" sets no flag and leaves this activity open on the task
        // layout.
        if(mode.equals("1")){
            Logger.logDebug("======11========"+mode);
            MyTaskAct.acceptedRefresh =true;
            finish();
        }else if(mode.equals("2")){
            Logger.logDebug("=======222======="+mode);
            MyTaskAct.finishedRefresh =true;
            finish();
        }


    }


}
