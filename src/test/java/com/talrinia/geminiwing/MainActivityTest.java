/*
 * Covers the main menu's first and second start and its four buttons. The first start copies
 * assets into files/talrinia, records the install directory in GameApp.sharedPreferences and shows
 * a fullscreen window without an action bar. Each button is tinted while pressed and starts its
 * screen when released. startMenu and touch are reused by the other screen tests, which all enter
 * through this menu.
 */
package com.talrinia.geminiwing;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.talrinia.common.AboutInputActivity;
import com.talrinia.common.GameApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static MainActivity startMenu() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Builds a single-pointer event at (5, 5) with down and event times of 0 and dispatches it
     * straight to the view.
     */
    static void touch(View v, int action) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
    }

    /**
     * Reads a whole packaged asset so the installed copies can be compared byte for byte.
     */
    private static byte[] asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void firstStartInstallsFilesAndButtonsOpenTheirScreens() throws Exception {
        MainActivity menu = startMenu();
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "talrinia");
        // Each asset is checked at the path it is installed under; the state file lands as 1.sta
        // inside sta/gemini.
        assertArrayEquals(asset("007/gemini.zip"), Files.readAllBytes(new File(dir, "roms/gemini.zip").toPath()));
        assertArrayEquals(asset("008/gemini.sta"), Files.readAllBytes(new File(dir, "sta/gemini/1.sta").toPath()));
        assertTrue(new File(dir, "cfg").isDirectory());
        // The config file is compared as text, while saves/dont-delete-1.0.bin only has to exist.
        assertEquals("placeholder config\n", new String(Files.readAllBytes(new File(dir, "cfg/gemini.cfg").toPath())));
        assertTrue(new File(dir, "saves/dont-delete-1.0.bin").exists());
        // The stored directory ends with a slash, and the second ROM directory is stored as an
        // empty string rather than left absent.
        assertEquals(dir.getAbsolutePath() + "/", GameApp.sharedPreferences.getString("PREF_INSTALLATION_DIR", null));
        assertEquals("", GameApp.sharedPreferences.getString("PREF_ROMsDIR_2", null));

        assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(menu.getSupportActionBar().isShowing());
        // buttons[i] must start screens[i]; the two arrays are parallel.
        int[] buttons = {R.id.appmenu_btn_exit, R.id.appmenu_btn_about, R.id.appmenu_btn_guide, R.id.appmenu_btn_settings};
        Class[] screens = {GameSceneActivity.class, AboutInputActivity.class, GameGuideActivity.class, GameSettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            View button = menu.findViewById(buttons[i]);
            touch(button, MotionEvent.ACTION_DOWN);
            // The press sets a color filter on the button's background, and the release clears it.
            assertNotNull(button.getBackground().getColorFilter());
            touch(button, MotionEvent.ACTION_UP);
            assertNull(button.getBackground().getColorFilter());
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void secondStartCopiesNothingAndCancelledTouchOpensNothing() throws Exception {
        startMenu();
        File rom = new File(RuntimeEnvironment.getApplication().getFilesDir(), "talrinia/roms/gemini.zip");
        // Overwriting the installed ROM before the second start shows that the start leaves an
        // existing file in place.
        Files.write(rom.toPath(), "changed".getBytes());
        MainActivity menu = startMenu();
        assertEquals("changed", new String(Files.readAllBytes(rom.toPath())));

        View settings = menu.findViewById(R.id.appmenu_btn_settings);
        touch(settings, MotionEvent.ACTION_DOWN);
        // A cancelled touch clears the tint like a release does but starts no screen.
        touch(settings, MotionEvent.ACTION_CANCEL);
        assertNull(settings.getBackground().getColorFilter());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
