/*
 * Click handler that closes the settings screen it was built with by calling finish on that
 * activity.
 */
package com.talrinia.geminiwing;

import android.view.View;

public class SettingBackListener implements View.OnClickListener {
	private final GameSettingActivity activity;

	public SettingBackListener(GameSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
