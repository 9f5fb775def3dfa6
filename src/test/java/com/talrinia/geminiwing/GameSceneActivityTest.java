/*
 * Robolectric tests of the game screen, each starting from statics reset in openMenu and a freshly
 * built main menu. play() presses the menu button that starts GameSceneActivity and builds that
 * activity from the intent the menu started. idle, next and the load helpers then move the paused
 * main looper forward one scheduled task at a time. At each step they check the loading text, the
 * pad word in padData and the delay to the following task. The tests cover the normal load, the
 * back-button dialog in both languages, tearing the scene down and playing again, a missing ROM
 * and a scene opened without the Play intent.
 */
package com.talrinia.geminiwing;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static com.seleuco.mame4droid.Emulator.*;
import static com.talrinia.common.GameApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.talrinia.common.AdvancedStick;
import com.talrinia.common.GameSettings;

import extra2020.MyCommon.MyCommon2020;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameSceneActivityTest {
    /**
     * Set by openMenu before every test and read by play(), so play() only works after openMenu
     * has run.
     */
    static MainActivity menu;

    // Robolectric keeps static state between tests: reset it, then open the main menu.
    @Before
    public void openMenu() {
        state_emu = 0;
        mame4droid = null;
        layoutDirection = layoutButton = null;
        directIndicator = null;
        inputButton = null;
        txtLoading = touchIndicator = null;
        AdUnitIds.isGameStarting = SceneState.gameStarted = MyCommon2020.toShowAdmob = false;
        setValue(2, 1);
        resume();
        values.clear();
        // GameSettings holds its own reference to the preferences; pointing it at GameApp's store
        // keeps both classes reading and writing the same values.
        GameSettings.sharedPreferences = sharedPreferences;
        AdvancedStick.pad_data_0 = 0;
        // Built last, after every static above is reset, so the menu starts from that state.
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static ActivityController<GameSceneActivity> play() {
        // Down then up on the button that MainActivityTest maps to GameSceneActivity; the started
        // intent is passed to the new activity, and without it the scene does not start loading
        // (see otherOpeningShowsThePadWithoutStarting).
        View play = menu.findViewById(R.id.appmenu_btn_exit);
        play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        return Robolectric.buildActivity(GameSceneActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
    }

    public static void idle(long ms) {
        // Advances the paused main looper's clock by ms, running every task that falls due within
        // that time.
        shadowMainLooper().idleFor(Duration.ofMillis(ms));
    }

    static void assertShown(GameSceneActivity game, int cover, int pad) {
        assertEquals(cover, game.findViewById(R.id.gameCover).getVisibility());
        assertEquals(pad, game.findViewById(R.id.gamepadLand).getVisibility());
    }

    // Runs the next queued task (a poll or the A release); checks the count and when the one after is due.
    static void next(int count, long due) {
        // idle() first runs whatever is already due, so runToNextTask then moves the clock to the
        // next delayed task and runs only that one.
        shadowMainLooper().idle();
        shadowMainLooper().runToNextTask();
        assertEquals("Loading.." + count, txtLoading.getText());
        // The next task's scheduled time minus the current uptime is the delay still left, for
        // example 1180 ms between countdown polls.
        assertEquals(due, shadowMainLooper().getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
    }

    // From the A press: its release, the countdown to 0 (pad 256) and the poll that removes the cover.
    static void countDownAndLoad(GameSceneActivity game) {
        // The pad word still holds the pressed value here; the release task clears it to 0 while
        // the count stays at 3.
        assertEquals(8192, padData[0]);
        // The release comes 58 ms after the previous poll (see loadAfterPlay) and leaves 1122 ms
        // to the next one: 58 + 1122 = 1180, the usual poll interval.
        next(3, 1122);
        assertEquals(0, padData[0]);
        // Three polls take the count from 2 down to 0, each scheduling the next one 1180 ms later.
        for (int n = 2; n >= 0; n--) {
            next(n, 1180);
        }
        assertEquals(256, padData[0]);
        // One more poll finds the count at 0, hides the cover, clears the starting flag and
        // schedules nothing further.
        shadowMainLooper().runToNextTask();
        assertShown(game, INVISIBLE, VISIBLE);
        assertFalse(AdUnitIds.isGameStarting);
        assertEquals(Duration.ZERO, shadowMainLooper().getNextScheduledTaskTime());
    }

    static void loadAfterPlay(GameSceneActivity game) {
        // Right after play() the count reads 5, with the pad word at 16384.
        assertEquals("Loading..5", txtLoading.getText());
        assertEquals(16384, padData[0]);
        // The first poll drops the count to 4; by then entry 18 of values has been set to 1.
        next(4, 1180);
        assertEquals(1, (int) values.get(18));
        // This poll schedules the next task only 58 ms ahead, which is where countDownAndLoad
        // picks up.
        next(3, 58);
        countDownAndLoad(game);
    }

    @Test
    public void playOpensTheGameAndLoadsIt() {
        GameSceneActivity game = play().get();
        assertShown(game, VISIBLE, INVISIBLE);
        // Pad sizes are getProperSizeLand applied to 280 and 600.
        assertEquals(getProperSizeLand(280), layoutDirection.getLayoutParams().height);
        assertEquals(getProperSizeLand(600), layoutButton.getLayoutParams().width);
        // With default settings the button frame is drawn, so the button has a background, unlike
        // in otherOpeningShowsThePadWithoutStarting.
        assertNotNull(inputButton.get(1).getBackground());
        loadAfterPlay(game);
    }

    @Test
    public void backOpensTheMenuOnlyAfterLoading() {
        GameSceneActivity game = play().get();
        View back = game.findViewById(R.id.btn_back);
        // Pressed while loading, back opens no dialog.
        back.performClick();
        assertNull(getLatestAlertDialog());
        // After 8 s the load has finished, so back now opens the dialog, and isEnglish false
        // selects the Japanese labels.
        idle(8000);
        isEnglish = false;
        back.performClick();
        AlertDialog dialog = getLatestAlertDialog();
        assertArrayEquals(new String[]{"最初からもう一度", "退出", "キャンセル"}, shadowOf(dialog).getItems());
        // Showing the dialog pauses the emulator, and Cancel (item 2) resumes it.
        assertTrue(isPaused());
        shadowOf(dialog).clickOnItem(2);
        assertFalse(isPaused());

        back.performClick();
        // values is cleared first so the check that restart sets entry 18 to 1 cannot pass on the
        // value left from the first load.
        values.clear();
        // Restart (item 0) shows the cover over a visible pad and begins the countdown at 4,
        // skipping the 5 seen right after play().
        shadowOf(getLatestAlertDialog()).clickOnItem(0);
        assertShown(game, VISIBLE, VISIBLE);
        assertEquals("Loading..4", txtLoading.getText());
        assertEquals(1, (int) values.get(18));
        next(3, 58);
        countDownAndLoad(game);

        isEnglish = true;
        back.performClick();
        dialog = getLatestAlertDialog();
        assertArrayEquals(new String[]{"Restart", "Exit", "Cancel"}, shadowOf(dialog).getItems());
        // Exit (item 1) finishes the scene and sets MyCommon2020.toShowAdmob.
        shadowOf(dialog).clickOnItem(1);
        assertTrue(game.isFinishing());
        assertTrue(MyCommon2020.toShowAdmob);
    }

    @Test
    public void leavingSendsTheEmulatorBackAndPlayStartsAgain() {
        ActivityController<GameSceneActivity> scene = play();
        idle(8000);
        // Idling first lets the load finish; destroying the scene then nulls all six shared
        // references and sets entry 2 of values to 0.
        scene.pause().stop().destroy();
        assertArrayEquals(new Object[6],
                new Object[]{mame4droid, layoutButton, layoutDirection, txtLoading, inputButton, directIndicator});
        assertEquals(0, (int) values.get(2));

        GameSceneActivity again = play().get();
        // The new scene replaces the destroyed one in mame4droid and goes through the same load as
        // the first.
        assertSame(again, mame4droid);
        loadAfterPlay(again);
    }

    @Test
    public void withoutARomTheStartStopsInTheErrorState() {
        // Deleting the ROM that MainActivity installed under PREF_INSTALLATION_DIR makes the start
        // fail: state becomes STATE_EMU_ERROR, nothing is queued and the cover stays over a hidden
        // pad.
        new File(sharedPreferences.getString("PREF_INSTALLATION_DIR", null), "roms/gemini.zip").delete();
        GameSceneActivity game = play().get();
        assertEquals(STATE_EMU_ERROR, state_emu);
        assertFalse(AdUnitIds.isGameStarting);
        assertEquals(Duration.ZERO, shadowMainLooper().getNextScheduledTaskTime());
        assertShown(game, VISIBLE, INVISIBLE);
    }

    // Not opened from Play, and the button frame turned off.
    @Test
    public void otherOpeningShowsThePadWithoutStarting() {
        // commit() writes synchronously, so the scene built next already reads the frame as off.
        sharedPreferences.edit().putString(GameSettings.PREF_SHOW_BUTTONFRAME, "0").commit();
        // Built without the menu's intent, so no load starts and state_emu keeps the 0 set in
        // openMenu.
        GameSceneActivity game = Robolectric.buildActivity(GameSceneActivity.class).setup().get();
        assertShown(game, INVISIBLE, VISIBLE);
        assertEquals(INVISIBLE, game.findViewById(R.id.btn_back).getVisibility());
        assertEquals(0, state_emu);
        assertEquals(Duration.ZERO, shadowMainLooper().getNextScheduledTaskTime());
        assertNull(inputButton.get(0).getBackground());
        assertNull(inputButton.get(1).getBackground());
    }
}
