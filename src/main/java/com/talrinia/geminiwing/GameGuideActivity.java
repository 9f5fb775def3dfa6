/*
 * Fullscreen guide screen. onCreate inflates the guide layout, hides whichever action bar exists
 * and wires the back button to GuideBackListener. Any setup exception is only logged, so the
 * screen still opens without the steps that failed. onStart hides system navigation and reports
 * the view change to MyCommon2020 with true, as the scene and settings screens do.
 */
package com.talrinia.geminiwing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;

import com.talrinia.common.GameApp;
import com.seleuco.mame4droid.MAME4droid;

import extra2020.MyCommon.MyCommon2020;

public class GameGuideActivity extends AppCompatActivity {
	private int backButtonId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    try {

	    	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);  

	    this.setContentView(R.layout.gameguide);

		    if(this.getActionBar() != null)
				getActionBar().hide();
		    else
				getSupportActionBar().hide();

		// The back button's id comes from a name lookup through MAME4droid.getResourceId instead
		// of R.id.
		backButtonId = MAME4droid.getResourceId("btn_back", "id");
	    Button btn = findViewById(backButtonId);
		btn.setOnClickListener(new GuideBackListener(this));



	}catch(Exception e){Log.i("myinfo2020","eror:"+e.getMessage());}
		
		Log.i("myinfo2020"," onCreate guide ! ");
	 
	}

	@Override
	protected void onStart() {
		Log.i("myinfo2020","onStart "+this);
		super.onStart();
		GameApp.hideNavigation(this);
		MyCommon2020.viewControlChangedTo_withInter(this,true);

	}
	
}
