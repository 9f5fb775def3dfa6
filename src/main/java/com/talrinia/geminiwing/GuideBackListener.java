/*
 * Click handler that closes the guide screen it was built with by calling finish on that activity.
 */
package com.talrinia.geminiwing;

import android.view.View;

public class GuideBackListener implements View.OnClickListener {
	private final GameGuideActivity activity;

	public GuideBackListener(GameGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
