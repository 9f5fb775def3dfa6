// Stand-in for the MAME4droid host activity (the emulator front end), which the game screen subclasses.
package com.seleuco.mame4droid;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import extra2020.MyCommon.MyApp.MyApp2020;

import java.io.File;

/**
 * Sets the game layout (res/layout/main.xml) and starts the emulator on the installed ROMs.
 */
public class MAME4droid extends AppCompatActivity {
    public static String mytag = "MAME4droid";

    /**
     * The app's resource id of that name and type, 0 when absent. Needs no game screen.
     */
    public static int getResourceId(String name, String type) {
        return MyApp2020.getResourceId(name, type);
    }

    /**
     * Hook for the loading cover: 0 hides it, anything else shows it.
     */
    public void dealMyCover(int i) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceId("main", "layout"));
        // The emulator runs only with a ROM in the folder that the app installs them to.
        String dir = PreferenceManager.getDefaultSharedPreferences(this).getString("PREF_INSTALLATION_DIR", null);
        String[] roms = new File(dir + "roms").list();
        Emulator.start(roms != null && roms.length > 0);
    }
}
