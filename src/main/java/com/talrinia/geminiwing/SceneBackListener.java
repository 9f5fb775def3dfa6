package com.talrinia.geminiwing;

import android.view.View;

import com.talrinia.common.GameApp;

/**
 * Back button of the game screen: opens the in-game menu.
 */
public class SceneBackListener implements View.OnClickListener {
	public SceneBackListener(GameSceneActivity activity) {
	}

	@Override
	public void onClick(View v) {
		GameApp.showMenu();
	}
}
