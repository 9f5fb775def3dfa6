// Stand-in for MAME4droid's InputView: the full-screen touch view of the game layout.
package com.seleuco.mame4droid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InputView extends View {
    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
