// Stand-in for the MAME4droid host activity (the emulator front end), which the game screen subclasses.
package com.seleuco.mame4droid;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import extra2020.MyCommon.MyApp.MyApp2020;

/**
 * Sets the game layout (res/layout/main.xml) and starts the emulator.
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
        Emulator.start();
    }
}
