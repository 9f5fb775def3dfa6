/*
 * Game screen built on the MAME4droid host activity. onCreate hooks the touch view to
 * AdvancedStick and fills GameApp's static view caches only where each is null: the direction pad,
 * eight direction indicators, the button pad and the A/B buttons. It then either shows just the
 * gamepad or, when the menu flagged a start, begins the game and registers itself as
 * GameApp.mame4droid. dealMyCover switches between the cover layer and the gamepad layer.
 * onDestroy clears every cache and the activity reference, and pulses emulator value 2 around a
 * 100 ms sleep.
 */
package com.talrinia.geminiwing;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrinia.common.AdvancedStick;
import com.talrinia.common.GameApp;
import com.talrinia.common.GameSettings;
import com.talrinia.common.SquareTextView;
import com.seleuco.mame4droid.Emulator;
import com.seleuco.mame4droid.MAME4droid;
import com.seleuco.mame4droid.views.InputView;

import extra2020.MyCommon.MyCommon2020;

import java.util.ArrayList;

public class GameSceneActivity extends MAME4droid {
	private  Button backButton;
	private  FrameLayout buttonLayer;
	private   FrameLayout coverLayer;
	private  TextView loadingText;
 
	@Override
	public void dealMyCover(int i) {

		if (i == 0){
			SceneState.coverShown = false;
			GameApp.state_emu = 0;
			AdUnitIds.isGameStarting = false;
			
			buttonLayer.setVisibility(View.VISIBLE);
			coverLayer.setVisibility(View.INVISIBLE);
			Emulator.setValue(31, 3);
		}else{
			SceneState.coverShown = true;
			coverLayer.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Log.i(mytag,"onCreate "+this);

		// No setContentView follows, so every findViewById below relies on the layout installed by
		// super.onCreate.
		super.onCreate(savedInstanceState);
	// A failure anywhere in this block is only logged, and every step after it is skipped.
	try {

	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
								  WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    if(this.getActionBar() != null)
	    {
			getActionBar().hide();
		}
		else{
			getSupportActionBar().hide();
		}

	buttonLayer= findViewById(R.id.gamepadLand);
	 coverLayer= findViewById(R.id.gameCover);
	 loadingText= findViewById(R.id.text_loading);

		// The stick and buttons read the host's touch view.
		InputView inputView = findViewById(R.id.inputView);
		AdvancedStick.initialize(inputView);
		inputView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return AdvancedStick.handleInput(v, event);
			}
		});

		// Each cached static is filled only when null. onDestroy nulls them, so each new scene
		// looks up its own views again. The direction pad is made square, getProperSizeLand(280)
		// per side.
		if(GameApp.layoutDirection == null) {
			GameApp.layoutDirection = findViewById(R.id.layout_direction);
			FrameLayout.LayoutParams directionParams = (FrameLayout.LayoutParams) GameApp.layoutDirection.getLayoutParams();
		
				directionParams.width = GameApp.getProperSizeLand(280);
			directionParams.height = GameApp.getProperSizeLand(280);


			GameApp.layoutDirection.setLayoutParams(directionParams);


		}

				if(GameApp.directIndicator == null){
					GameApp.touchIndicator =findViewById(R.id.touchIndicator);
					// Indices 0 to 7 hold views white1 to white8, and each gets a pixel text size
					// of getProperSizeLand(61).
					GameApp.directIndicator = new SquareTextView[8];

					GameApp.directIndicator[0] = findViewById(R.id.white1);
					GameApp.directIndicator[0].setTextSize(TypedValue.COMPLEX_UNIT_PX, GameApp.getProperSizeLand(61) );

					GameApp.directIndicator[1]= findViewById(R.id.white2);
					GameApp.directIndicator[1].setTextSize(TypedValue.COMPLEX_UNIT_PX, GameApp.getProperSizeLand(61) );

					GameApp.directIndicator[2] = findViewById(R.id.white3);
					GameApp.directIndicator[2].setTextSize(TypedValue.COMPLEX_UNIT_PX, GameApp.getProperSizeLand(61) );

					GameApp.directIndicator[3] = findViewById(R.id.white4);
					GameApp.directIndicator[3].setTextSize(TypedValue.COMPLEX_UNIT_PX, GameApp.getProperSizeLand(61) );

					GameApp.directIndicator[4] = findViewById(R.id.white5);
					GameApp.directIndicator[4].setTextSize(TypedValue.COMPLEX_UNIT_PX, GameApp.getProperSizeLand(61) );

					GameApp.directIndicator[5] = findViewById(R.id.white6);
					GameApp.directIndicator[5].setTextSize(TypedValue.COMPLEX_UNIT_PX, GameApp.getProperSizeLand(61) );

					GameApp.directIndicator[6] = findViewById(R.id.white7);
					GameApp.directIndicator[6].setTextSize(TypedValue.COMPLEX_UNIT_PX, GameApp.getProperSizeLand(61) );

					GameApp.directIndicator[7] = findViewById(R.id.white8);
					GameApp.directIndicator[7].setTextSize(TypedValue.COMPLEX_UNIT_PX, GameApp.getProperSizeLand(61) );
				}



			

	// The button pad is square, getProperSizeLand(600) per side.
	if(GameApp.layoutButton == null) {
		GameApp.layoutButton = findViewById(R.id.layout_button);
		FrameLayout.LayoutParams buttonParams = (FrameLayout.LayoutParams) GameApp.layoutButton.getLayoutParams();
		
		buttonParams.width = GameApp.getProperSizeLand(600);
		buttonParams.height = GameApp.getProperSizeLand(600);
		

		GameApp.layoutButton.setLayoutParams(buttonParams);

	}


				if(GameApp.inputButton == null) {
			GameApp.inputButton = new ArrayList<SquareTextView>();

					// tags hold the key codes of buttons A and B
					SquareTextView buttonA = findViewById(R.id.button_A);
					buttonA.setTag(8192);

					SquareTextView buttonB = findViewById(R.id.button_B);
					buttonB.setTag(16384);


				

					GameApp.inputButton.add(buttonA);
					GameApp.inputButton.add(buttonB);

					buttonA.setTextSize(TypedValue.COMPLEX_UNIT_PX, GameApp.getProperSizePort(31));

					buttonB.setTextSize(TypedValue.COMPLEX_UNIT_PX, GameApp.getProperSizePort(31));

				// A missing preference counts as "1", so frames show by default. Any other stored
				// value, such as "0" from the chooser's second item, removes both backgrounds.
				// This check runs only when the button list is first built.
				if(GameSettings.sharedPreferences.getString(GameSettings.PREF_SHOW_BUTTONFRAME,"1").equals("1") == false){

					buttonA.setBackgroundDrawable(null);
					buttonB.setBackgroundDrawable(null);
                    
				}
				}

			
						 
	  backButton = findViewById(R.id.btn_back);
	  backButton.setOnClickListener(new SceneBackListener(this));
	  
	  // The main menu's start button sets SceneState.gameStarted just before launching this
	  // activity. When it is false, only the gamepad is shown and no game starts.
	  if(  SceneState.gameStarted == false ){
		  	backButton.setVisibility(View.INVISIBLE);
			coverLayer.setVisibility(View.INVISIBLE);
		  	buttonLayer.setVisibility(View.VISIBLE);
	 }else{
		if(loadingText != null)
		 	GameApp.txtLoading =  loadingText;

		// startMyGame runs before this activity is stored as GameApp.mame4droid.
		GameApp.startMyGame(0);
	 
		GameApp.mame4droid = this;

	}
	 
	  }catch(Exception e){ Log.i(mytag,"error12:"+e.getMessage());}

	
	}


	@Override
	protected void onDestroy() {
		try{

			// The emulator is paused before teardown and resumed only after the caches below are
			// cleared.
			Emulator.pause();

			super.onDestroy();

			GameApp.mame4droid = null ;
			// finishAndRemoveTask exists from API 21; older devices fall back to finish.
			if( Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
				super.finishAndRemoveTask();
			}else{
				super.finish();
			}

			// Nulling these makes the next onCreate look up and size fresh views instead of
			// reusing views of this destroyed activity.
			GameApp.layoutButton = null ;
			GameApp.layoutDirection = null ;
			GameApp.txtLoading = null ;
			GameApp.inputButton = null ;
			GameApp.directIndicator = null ;

			Emulator.resume();

			// raise value 2 briefly, then clear it again
			Emulator.setValue(2,1);

		try {
			// Blocks the calling thread for 100 ms, so value 2 stays at 1 that long before it is
			// reset. An interrupt only cuts the wait short.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		Emulator.setValue(2,0);



	}catch(Exception e){
	     	Log.i(mytag,"onDestroyError:"+e.getLocalizedMessage());
		}finally{

			// Runs even if teardown threw, so the destroy log line is always written.
			System.gc(); System.gc();

			Log.i(mytag,"onDestroy "+this);

		}

	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.i(mytag," onNewIntent "+this);

		super.onNewIntent(intent);

	}

/**
 * onPause, onResume and onStop only log and then defer to the host activity.
 */
@Override
protected void onPause() {
	Log.i(mytag,"onPause "+this);
    super.onPause();

}

@Override
protected void onResume() {
	Log.i(mytag,"onResume "+this);

    super.onResume();

}

@Override
protected void onStart() {
	Log.i(mytag,"onStart "+this);

	super.onStart();
	GameApp.hideNavigation(this);
	// This passes true, as the guide and settings screens do; the main menu passes false.
	MyCommon2020.viewControlChangedTo_withInter(this,true);

}

@Override
protected void onStop() {
	Log.i(mytag,"onStop "+this);
    super.onStop();

}

 
}
