/*
 * Walks the settings screen opened from the main menu: each of five rows opens a two-item chooser
 * whose pick is written to shared preferences and shown in the row's mark. ROWS, MARKS and KEYS
 * are parallel by index. The test also checks that a new settings screen and a game scene read the
 * stored values back.
 */
package com.talrinia.geminiwing;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talrinia.common.GameApp;
import com.talrinia.common.GameSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameSettingActivityTest {
    /**
     * Index i of ROWS, MARKS and KEYS refers to the same setting; the loop in the test relies on
     * that shared order.
     */
    private static final int[] ROWS = {R.id.row_stretch, R.id.row_add_ab, R.id.row_indicator, R.id.row_frame, R.id.row_hide_banner};
    private static final int[] MARKS = {R.id.mark_stretch, R.id.mark_add_ab, R.id.mark_indicator, R.id.mark_frame, R.id.mark_hide_banner};
    private static final String[] KEYS = {"PREF_LANDSCAPE_SCALING_MODE_4", GameSettings.PREF_ADD_BUTTON_AB,
            GameSettings.PREF_SHOW_INDICATOR, GameSettings.PREF_SHOW_BUTTONFRAME, GameSettings.PREF_HIDE_AD_BANNER};

    /**
     * Joins the mark texts in MARKS order, so "ーー◯◯ー" reads the five rows from stretch to
     * hide-banner.
     */
    private static String marks(GameSettingActivity screen) {
        String marks = "";
        for (int id : MARKS) {
            marks += ((TextView) screen.findViewById(id)).getText();
        }
        return marks;
    }

    @Test
    public void rowsShowStoredValuesAndChoosersStoreThem() {
        // GameSettings copies these when it is first loaded, as in a new process.
        GameSettings.sharedPreferences = GameApp.sharedPreferences;
        GameSettings.isEnglish = GameApp.isEnglish;
        MainActivity menu = MainActivityTest.startMenu();
        View button = menu.findViewById(R.id.appmenu_btn_settings);
        MainActivityTest.touch(button, MotionEvent.ACTION_DOWN);
        MainActivityTest.touch(button, MotionEvent.ACTION_UP);
        GameSettingActivity screen = Robolectric.buildActivity(GameSettingActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // Before any pick, only the third and fourth marks are on.
        assertEquals("ーー◯◯ー", marks(screen));

        // The picked index is not what gets stored: item 0 on the first row stores "2", item 0 on
        // the second stores "1", and item 1 on the frame row stores "0".
        int[] picks = {0, 0, 1, 1, 0};
        String[] stored = {"2", "1", "0", "0", "1"};
        for (int i = 0; i < ROWS.length; i++) {
            screen.findViewById(ROWS[i]).performClick();
            AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(2, shadowOf(chooser).getItems().length);
            // The first chooser's first label depends on GameApp.isEnglish.
            if (i == 0) {
                assertEquals(GameApp.isEnglish ? "stretch to fit screen" : "携帯画面にストレッチ", shadowOf(chooser).getItems()[0]);
            }
            shadowOf(chooser).clickOnItem(picks[i]);
            assertEquals(stored[i], GameApp.sharedPreferences.getString(KEYS[i], null));
        }
        assertEquals("◯◯ーー◯", marks(screen));
        // A new settings screen, built without the menu's intent, shows the same marks, so they
        // come from the stored values and not from the first screen's state.
        assertEquals("◯◯ーー◯", marks(Robolectric.buildActivity(GameSettingActivity.class).setup().get()));

        // The frame turned off here is what the game screen then shows.
        SceneState.gameStarted = false;
        // Cleared the same way GameSceneActivityTest.openMenu does before building a scene.
        GameApp.inputButton = null;
        GameSceneActivity game = Robolectric.buildActivity(GameSceneActivity.class).setup().get();
        // The frame row was set to "0" above, so neither button gets a background.
        assertNull(game.findViewById(R.id.button_A).getBackground());
        assertNull(game.findViewById(R.id.button_B).getBackground());

        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
