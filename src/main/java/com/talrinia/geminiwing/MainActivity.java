/*
 * Entry menu activity. onCreate goes fullscreen, loads a self-promotion ad into the view,
 * initializes game files through GameApp, and tags four buttons with GameApp.TAG_BTN_* values.
 * Navigation passes through the overridden startActivity, which either launches the target
 * normally or hands its URI to MyPerform when MyPerform holds entries. onNewIntent keeps the
 * latest intent for onResume, which passes it to MyInOut2020 and may show one interstitial ad.
 */
package com.talrinia.geminiwing;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.talrinia.common.AboutInputActivity;
import com.talrinia.common.GameApp;
import com.seleuco.mame4droid.MAME4droid;

import extra2020.AdmobTEMP.CommonGoogleAds;
import extra2020.MyCommon.MyApp.MyApp2020;
import extra2020.MyCommon.MyCommon2020;
import extra2020.MyCommon.MyInOut2020;
import extra2020.MyCommon.MyPerform;
import extra2020.MyCommon.MySelfAd;

/**
 * Main menu. One touch listener serves all four buttons and picks the screen by tag.
 */
public class MainActivity extends AppCompatActivity implements View.OnTouchListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
								  WindowManager.LayoutParams.FLAG_FULLSCREEN);  
	    this.setContentView(R.layout.mainmenu);

		if (this.getActionBar() != null)
			getActionBar().hide();
		else
			getSupportActionBar().hide();


		MySelfAd.loadAdToViewContr(this);


		Button btn =  findViewById(R.id.appmenu_btn_exit);
		btn.setOnTouchListener(this);
		// The button with id appmenu_btn_exit carries the start tag, so it opens the game scene.
		btn.setTag(GameApp.TAG_BTN_START);
	
	try {

			// A failure here is only logged, and the remaining buttons are still wired.
			GameApp.initMyFiles(this);

	} catch (Exception e) {
		MyCommon2020.NSLog("error_init:" + e.getLocalizedMessage());
	}
		
		btn =  findViewById(R.id.appmenu_btn_settings);
		btn.setOnTouchListener(this);
		btn.setTag(GameApp.TAG_BTN_SETTING);

		btn =  findViewById(R.id.appmenu_btn_about);
		btn.setOnTouchListener(this);
		btn.setTag(GameApp.TAG_BTN_INPUTDESC);

		btn =  findViewById(R.id.appmenu_btn_guide);
		btn.setOnTouchListener(this);
		btn.setTag(GameApp.TAG_BTN_GUIDE);
		 
		Log.i(MAME4droid.mytag," onCreate main ");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without this, getIntent in onResume would keep returning the intent that first created
		// the activity.
		this.setIntent(intent);
		MyCommon2020.NSLog(" activit main: onNewIntent");

	}

	@Override
	protected void onResume() {
		super.onResume();
		MyCommon2020.NSLog("activity 1 onResume!");

		MyInOut2020.dealIntentFromTimer(getIntent());
		if( MyCommon2020.toShowAdmob &&  MyCommon2020.is_admob_on()) {
			// The flag is cleared before the attempt, so a failed show is not retried on the next
			// resume.
			MyCommon2020.toShowAdmob = false;
			try {
				CommonGoogleAds.try_show_inter();
			} catch (Exception e) {
				MyCommon2020.NSLog("ADM show error:"+e.getMessage());
			}
		}
		else{
			MyCommon2020.NSLog(" not to show");
		}

	}


	@Override
	protected void onStart() {
		Log.i(MAME4droid.mytag,"onStart "+this);
		super.onStart();

		 
		GameApp.hideNavigation(this);
		// This passes false, while the game, guide and settings screens pass true.
		MyCommon2020.viewControlChangedTo_withInter(this,false);
		MyInOut2020.setAchievementView(this, -1);


	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			// Darkens the pressed button with a translucent black overlay; alpha 0x77 is 119 of
			// 255, about 47 percent.
			v.getBackground().setColorFilter(0x77000000,
					PorterDuff.Mode.SRC_ATOP);
			v.invalidate();
			break;

		case MotionEvent.ACTION_UP:
			// The launch happens on ACTION_UP wherever the finger was lifted. Each branch removes
			// the press tint after starting its screen.
			switch (GameApp.objToInt( v.getTag() )) {
			    case GameApp.TAG_BTN_START:
					// Set before launching so GameSceneActivity.onCreate takes its start-the-game
					// branch.
					SceneState.gameStarted = true;
					startActivity(new Intent(MainActivity.this, GameSceneActivity.class));

					v.getBackground().clearColorFilter();
					v.invalidate();
					break;
				 case GameApp.TAG_BTN_SETTING:
					startActivity(new Intent(MainActivity.this, GameSettingActivity.class));

					v.getBackground().clearColorFilter();
					v.invalidate();
					break;
			   		 case GameApp.TAG_BTN_INPUTDESC:
					startActivity(new Intent(MainActivity.this, AboutInputActivity.class));

					v.getBackground().clearColorFilter();
					v.invalidate();
					break;
				case GameApp.TAG_BTN_GUIDE:
					startActivity(new Intent(MainActivity.this, GameGuideActivity.class));

					v.getBackground().clearColorFilter();
					v.invalidate();
					break;

				default:
					v.getBackground().clearColorFilter();
					v.invalidate();
					break;

			}

			break;
		case MotionEvent.ACTION_CANCEL:
			v.getBackground().clearColorFilter();
			v.invalidate();
			break;
		default:
			break;
		}
		// Returning true consumes every event, so no click listener on these buttons would fire.
		return true;

	}



	@Override
	public void startActivity(Intent intent) {
		MyCommon2020.NSLog("Activity 経由|"+intent.toUri(0));
		// When MyPerform.arr_some has entries, no activity starts. Instead the intent's URI goes
		// through MyApp2020.replaceByToken with "#Intent;" and "", and the result goes to
		// MyPerform.myAct_doWith. This covers every menu button, since onTouch launches through
		// this method.
		if( MyPerform.arr_some.size() >0) {
			String realUri= MyApp2020.replaceByToken(intent.toUri(0),"#Intent;","");
			MyPerform.myAct_doWith(realUri);
		}else
		super.startActivity(intent);
	}

}
