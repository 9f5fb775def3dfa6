package com.talrinia.geminiwing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;

import com.talrinia.common.GameApp;
import com.seleuco.mame4droid.MAME4droid;

import extra2020.MyCommon.MyCommon2020;

public class GameSettingActivity extends AppCompatActivity {
	private int backButtonId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    try {

	       this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    this.setContentView(R.layout.gamesetting);

	    // Uses the framework action bar if there is one, else the support one.
	    if(this.getActionBar() != null)
			getActionBar().hide();
		else
			getSupportActionBar().hide();

		    // Resolved by name at runtime. Any failure up to the listener is caught and logged,
		    // leaving no back handler.
		    backButtonId = MAME4droid.getResourceId("btn_back", "id");
			Button btn = (Button)findViewById(backButtonId);
			btn.setOnClickListener(new SettingBackListener(this));

		}catch(Exception e){Log.i("myinfo2020","eror:"+e.getMessage());}
		Log.i("myinfo2020"," onCreate setting ! ");
	 
	 
	}

	@Override
	protected void onStart() {
		Log.i("myinfo2020","onStart "+this);
		super.onStart();
		// Repeated on each start, not only on create, so it holds after coming back from another
		// screen.
		GameApp.hideNavigation(this);
		MyCommon2020.viewControlChangedTo_withInter(this,true);

	}


}
