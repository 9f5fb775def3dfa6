// Stand-in for the MAME4droid emulator core (native code, not rebuilt here): a plain state machine.
package com.seleuco.mame4droid;

import java.util.HashMap;
import java.util.Map;

/**
 * Started by MAME4droid.onCreate, it shows its ROM list, and emulates nothing without a ROM. Pad data with bit 16384 (the start
 * button) pressed in the list starts the game; value 2 set to 1 leaves the game for the list.
 */
public class Emulator {
    private static boolean emulating = false;
    private static boolean inMAME = false;
    private static boolean paused = false;
    public static final long[] padData = new long[4];
    public static final Map<Integer, Integer> values = new HashMap<Integer, Integer>();

    static void start(boolean romsFound) {
        emulating = romsFound;
    }

    public static boolean isEmulating() {
        return emulating;
    }

    public static boolean isInMAME() {
        return inMAME;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }

    public static void setValue(int key, int value) {
        values.put(key, value);
        if (key == 2 && value == 1) {
            inMAME = false;
        }
    }

    public static void setPadData(int pad, long data) {
        padData[pad] = data;
        if (emulating && !inMAME && (data & 16384) != 0) {
            inMAME = true;
        }
    }
}
