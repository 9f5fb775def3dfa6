/*
 * Shows a full-screen page whose layout and back button are looked up by resource name at run
 * time, and closes the activity when that button is tapped. Setup errors in onCreate are logged
 * instead of thrown. onStart hides the system navigation each time the activity becomes visible.
 */
package com.talrinia.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.seleuco.mame4droid.MAME4droid;

import extra2020.MyCommon.MyCommon2020;
import extra2020.MyCommon.MyDeviceInfo;

public class AboutInputActivity extends AppCompatActivity {
    private int resourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Layout and view ids are resolved by name through MAME4droid.getResourceId, so these
            // names must match resources packaged with the app.
            resourceId = MAME4droid.getResourceId("activity_aboutinput", "layout");
            setContentView(resourceId);


            // The platform action bar is checked first, and the support action bar is hidden only
            // when the platform one is absent.
            if(getActionBar() == null){
                getSupportActionBar().hide();
            }else{
                getActionBar().hide();
            }

            Log.i("myinfo2020"," onCreate aboutinput ");
            View view = null;
            resourceId =MAME4droid.getResourceId("btn_back", "id");


            view = findViewById(resourceId);
            ((Button) view).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                        finish();
                }

            });
        }
        catch(Exception e)
        {
            // A failure at any step above stops setup there and leaves the activity open without
            // the back button's listener.
            Log.i("myinfo2020","error318:"+e.getMessage());
        }

    }

    @Override
    protected void onStart () {
        Log.i("myinfo2020","onStart "+ this);
        super.onStart();
        GameApp.hideNavigation(this);
       MyCommon2020.viewControlChangedTo_withInter(this,true);
    }



    public void test(){

        Log.i("myinfo2020","onDialogTEst "+ this);
        MyDeviceInfo.showDialogReview();


    }

}
