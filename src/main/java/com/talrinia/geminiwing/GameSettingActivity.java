/*
 * Settings screen with five rows, each pairing a tappable row with a mark view. onCreate goes
 * fullscreen, hides the action bar, wires the back button to SettingBackListener, then calls
 * initSettingRow for each row. That method draws the mark from stored preferences through
 * GameSettings.initSettingString and makes a tap open that setting's GameSettings chooser. The
 * chooser updates the same mark view after a pick, so the row stays current without reloading.
 * Setup errors are only logged.
 */
package com.talrinia.geminiwing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talrinia.common.GameApp;
import com.talrinia.common.GameSettings;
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

	    if(this.getActionBar() != null)
			getActionBar().hide();
		else
			getSupportActionBar().hide();

		    backButtonId = MAME4droid.getResourceId("btn_back", "id");
			Button btn = findViewById(backButtonId);
			btn.setOnClickListener(new SettingBackListener(this));

			// value1 is each chooser's second-item value, which shows as "ー".
			initSettingRow(R.id.row_stretch, R.id.mark_stretch, GameSettings.SETTINGS_STRETCH_TO_FULL, "1", "1");
			initSettingRow(R.id.row_add_ab, R.id.mark_add_ab, GameSettings.SETTINGS_ADD_BUTTON_AB, "0", "0");
			// Example: the indicator row uses default "1". With nothing stored, "1" differs from
			// value1 "0", so its mark starts as "◯".
			initSettingRow(R.id.row_indicator, R.id.mark_indicator, GameSettings.SETTINGS_SHOW_INDICATOR, "0", "1");
			initSettingRow(R.id.row_frame, R.id.mark_frame, GameSettings.SETTINGS_SHOW_BUTTONFRAME, "0", "1");
			initSettingRow(R.id.row_hide_banner, R.id.mark_hide_banner, GameSettings.SETTINGS_HIDE_AD_BANNER, "0", "0");

		}catch(Exception e){Log.i("myinfo2020","eror:"+e.getMessage());}
		Log.i("myinfo2020"," onCreate setting ! ");
	 
	 
	}

	// The row's mark shows the stored value, and a tap opens that setting's chooser.
	private void initSettingRow(int rowId, int markId, final int setting, String value1, String defaultValue) {
		// Final so the click listener below can update this same mark view.
		final TextView mark = findViewById(markId);
		GameSettings.initSettingString(setting, mark, value1, defaultValue);
		findViewById(rowId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The rows pass indices 0 to 4. Index 4, and any unmatched index, falls to the
				// default and opens the ad-banner chooser.
				switch (setting) {
					case GameSettings.SETTINGS_STRETCH_TO_FULL:
						GameSettings.setStretch(GameSettingActivity.this, mark);
						break;
					case GameSettings.SETTINGS_ADD_BUTTON_AB:
						GameSettings.setAddButtonAB(GameSettingActivity.this, mark);
						break;
					case GameSettings.SETTINGS_SHOW_INDICATOR:
						GameSettings.setShowIndicator(GameSettingActivity.this, mark);
						break;
					case GameSettings.SETTINGS_SHOW_BUTTONFRAME:
						GameSettings.setShowButtonframe(GameSettingActivity.this, mark);
						break;
					default:
						GameSettings.setHideAdbanner(GameSettingActivity.this, mark);
						break;
				}
			}
		});
	}

	@Override
	protected void onStart() {
		Log.i("myinfo2020","onStart "+this);
		super.onStart();
		GameApp.hideNavigation(this);
		MyCommon2020.viewControlChangedTo_withInter(this,true);

	}


}
