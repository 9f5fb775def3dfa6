/*
 * Opens the controls and guide screens through their main-menu buttons. For each it checks a
 * fullscreen window, a hidden action bar, the screen's own text next to the back button, and that
 * back finishes it.
 */
package com.talrinia.geminiwing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrinia.common.AboutInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The controls and guide screens, opened from their main-menu buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Uses the same down/up touch as the menu tests; the intent the menu started is handed to the
     * built screen so it opens as it would from the menu.
     */
    private static <T extends Activity> T openFromMenu(int buttonId, Class<T> screen) {
        MainActivity menu = MainActivityTest.startMenu();
        View button = menu.findViewById(buttonId);
        MainActivityTest.touch(button, MotionEvent.ACTION_DOWN);
        MainActivityTest.touch(button, MotionEvent.ACTION_UP);
        return Robolectric.buildActivity(screen, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private static void assertShownAndClosedByBack(Activity screen, int textId) {
        // The screen is cast to the support AppCompatActivity to reach its action bar, so both
        // screens must extend it.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(((android.support.v7.app.AppCompatActivity) screen).getSupportActionBar().isShowing());
        // The text is found by position, as child 1 of the back button's parent, so reordering
        // that header changes what is read.
        TextView text = (TextView) ((android.view.ViewGroup) screen.findViewById(R.id.btn_back).getParent()).getChildAt(1);
        assertEquals(screen.getString(textId), text.getText().toString());
        // performClick runs the back button's click listener directly.
        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void controlsScreen() {
        assertShownAndClosedByBack(openFromMenu(R.id.appmenu_btn_about, AboutInputActivity.class), R.string.controls_text);
    }

    @Test
    public void guideScreen() {
        assertShownAndClosedByBack(openFromMenu(R.id.appmenu_btn_guide, GameGuideActivity.class), R.string.guide_text);
    }
}
