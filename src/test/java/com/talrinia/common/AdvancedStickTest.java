/*
 * Robolectric test of the on-screen stick and buttons. Each test sends synthetic multi-pointer
 * MotionEvents to the game screen's input view and reads the pad bitmask back through touch. touch
 * also checks that the emulator's padData[0] matches AdvancedStick.pad_data_0. The bits seen are
 * up 1, left 4, down 16, right 64, first button 8192 and second button 16384. The tests cover the
 * move threshold, the direction sectors, and which pointer's lift frees which press.
 */
package com.talrinia.common;

import static android.view.MotionEvent.*;
import static com.talrinia.common.GameApp.*;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.talrinia.geminiwing.GameSceneActivityTest;
import com.talrinia.geminiwing.R;
import com.seleuco.mame4droid.Emulator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvancedStickTest {
    private View input;
    /**
     * a and b hold the screen rects of buttons 0 and 1, filled in loadGame. The point halfway
     * between a.right and b.left presses neither of them.
     */
    private final Rect a = new Rect(), b = new Rect();
    /**
     * The pointer index goes into the action's index bits, so these act on the second pointer
     * listed: ACTION_POINTER_DOWN (5) | 1 << 8 is 261.
     */
    private final int down2 = ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT;
    private final int up2 = ACTION_POINTER_UP | 1 << ACTION_POINTER_INDEX_SHIFT;

    @Before
    public void loadGame() {
        new GameSceneActivityTest().openMenu();
        // Opening the menu first and idling for 8000 afterwards lets the game screen set up its
        // buttons before their rects are read.
        input = GameSceneActivityTest.play().get().findViewById(R.id.inputView);
        GameSceneActivityTest.idle(8000);
        inputButton.get(0).getGlobalVisibleRect(a);
        inputButton.get(1).getGlobalVisibleRect(b);
        // A single cancel at 0,0 clears any press left over; touch's own check still runs on it.
        touch(ACTION_CANCEL, 0, 0, 0); // the stick keeps its pointer across tests
    }

    // Pointers as (id, x, y); returns pad_data_0, checking it is what the emulator got.
    private int touch(int action, int... p) {
        // p is read in triples, so 6 values give two pointers, and integer division drops a
        // trailing partial triple.
        int n = p.length / 3;
        PointerProperties[] props = new PointerProperties[n];
        PointerCoords[] coords = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new PointerProperties();
            props[i].id = p[3 * i];
            coords[i] = new PointerCoords();
            coords[i].x = p[3 * i + 1];
            coords[i].y = p[3 * i + 2];
        }
        // The down time and event time are 0 and the x and y precision is 1; every other field is
        // 0. Pointer ids come from props, so the view can follow a pointer when its index changes.
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // Fails if the bits held by the stick differ from the bits the emulator received.
        assertEquals(AdvancedStick.pad_data_0, Emulator.padData[0]);
        return AdvancedStick.pad_data_0;
    }

    /**
     * Exactly the entry at index white must show white text, and all other directIndicator entries
     * must show colour 0.
     */
    private static void assertIndicator(int white) {
        for (int i = 0; i < 8; i++) {
            assertEquals(i == white ? Color.WHITE : 0, directIndicator[i].getCurrentTextColor());
        }
    }

    @Test
    public void stickAndButtonsDrivePadZero() {
        // dz is the move threshold that getProperSizeLand scales from 17. A move of exactly dz
        // from the down point gives 0, and one pixel more gives right, 64.
        int dz = getProperSizeLand(17);
        assertEquals(0, touch(ACTION_DOWN, 0, 80, 200));
        assertEquals(Color.WHITE, touchIndicator.getCurrentTextColor());
        assertEquals(0, touch(ACTION_MOVE, 0, 80 + dz, 200));
        assertEquals(64, touch(ACTION_MOVE, 0, 81 + dz, 200));
        assertIndicator(INDICATOR_RIGHT);
        // Once right is set, a shorter offset keeps it: with dz of 17 this point is 10 from the
        // start and still gives 64. At 81, one pixel from the start, it clears.
        assertEquals(64, touch(ACTION_MOVE, 0, 82 + dz / 2, 200));
        assertEquals(0, touch(ACTION_MOVE, 0, 81, 200));
        assertEquals(0, touch(ACTION_UP, 0, 81, 200));
        assertEquals(0, touchIndicator.getCurrentTextColor());
        // A down on the centre of the first button gives 8192 at once, and lifting clears it.
        assertEquals(8192, touch(ACTION_DOWN, 0, a.centerX(), a.centerY()));
        assertEquals(0, touch(ACTION_UP, 0, a.centerX(), a.centerY()));
    }

    // Straight sectors of 58 degrees and diagonal ones of 32, from 29 degrees either side of down.
    @Test
    public void sectorBounds() {
        // Each row is {low angle, high angle, pad bits, indicator}, with the angles 2 degrees
        // inside the sector's edges. Diagonals add bits: right-down 80 is 64 plus 16, and left-up
        // 5 is 4 plus 1.
        int[][] sectors = {{-27, 27, 16, INDICATOR_DOWN}, {31, 59, 80, INDICATOR_RIGHT_DOWN}, {63, 117, 64, INDICATOR_RIGHT},
                {121, 149, 65, INDICATOR_RIGHT_UP}, {153, 207, 1, INDICATOR_UP}, {211, 239, 5, INDICATOR_LEFT_UP},
                {243, 297, 4, INDICATOR_LEFT}, {301, 329, 20, INDICATOR_LEFT_DOWN}};
        for (int[] c : sectors) {
            for (int i = 0; i < 2; i++) {
                double r = Math.toRadians(c[i]);
                touch(ACTION_DOWN, 0, 80, 200);
                // Radius 60, with x taking sin and y taking cos; screen y grows downward, so 0
                // degrees points down. At 90 degrees the point is 140,200, which is right.
                assertEquals(c[i] + "°", c[2], touch(ACTION_MOVE, 0,
                        80 + (int) Math.round(60 * Math.sin(r)), 200 + (int) Math.round(60 * Math.cos(r))));
                assertIndicator(c[3]);
                touch(ACTION_UP, 0, 80, 200);
            }
        }
    }

    @Test
    public void liftingAPointerReleasesOnlyItsPress() {
        int ax = a.centerX(), ay = a.centerY(), bx = b.centerX(), by = b.centerY();
        // A pointer that starts in the gap presses nothing but presses a once it slides onto it.
        assertEquals(0, touch(ACTION_DOWN, 0, (a.right + b.left) / 2, ay));
        assertEquals(8192, touch(ACTION_MOVE, 0, ax, ay));
        // 8192 | 16384 is 24576: each button is held by its own pointer.
        assertEquals(8192 | 16384, touch(down2, 0, ax, ay, 1, bx, by));
        assertEquals(8192, touch(up2, 0, ax, ay, 1, bx, by));
        assertEquals(8192 | 16384, touch(down2, 0, ax, ay, 1, bx, by));
        // With no index bits this lifts pointer 0, so only a is freed while pointer 1 keeps b.
        assertEquals(16384, touch(ACTION_POINTER_UP, 0, ax, ay, 1, bx, by));
        // Pointer 2 lands on b and lifts again; b stays pressed because pointer 1 still holds it.
        assertEquals(16384, touch(down2, 1, bx, by, 2, bx, by));
        assertEquals(16384, touch(up2, 1, bx, by, 2, bx, by));
        assertEquals(0, touch(ACTION_UP, 1, bx, by));

        // The stick holds right on pointer 0 while pointer 1 taps a, and each lift frees only its
        // own press.
        touch(ACTION_DOWN, 0, 80, 200);
        assertEquals(64, touch(ACTION_MOVE, 0, 140, 200));
        assertEquals(64 | 8192, touch(down2, 0, 140, 200, 1, ax, ay));
        assertEquals(64, touch(up2, 0, 140, 200, 1, ax, ay));
        assertEquals(64 | 8192, touch(down2, 0, 140, 200, 1, ax, ay));
        // Lifting pointer 0 clears right and the touch indicator, while pointer 1 keeps a pressed.
        assertEquals(8192, touch(ACTION_POINTER_UP, 0, 140, 200, 1, ax, ay));
        assertEquals(0, touchIndicator.getCurrentTextColor());
        assertEquals(0, touch(ACTION_UP, 1, ax, ay));
    }

    @Test
    public void onlyTheStickPointerSteersAndItsLiftFreesTheStickAnywhere() {
        int gapX = (a.right + b.left) / 2, gapY = a.centerY();
        touch(ACTION_DOWN, 0, 80, 200);
        assertEquals(64, touch(ACTION_MOVE, 0, 140, 200));
        // A second pointer at 80,300 neither adds bits nor changes the direction.
        assertEquals(64, touch(down2, 0, 140, 200, 1, 80, 300));
        assertEquals(64, touch(up2, 0, 140, 200, 1, 80, 300));
        // Moving the stick pointer into the gap between the buttons still gives 64 and presses no
        // button. Its lift there frees the stick and clears the indicator.
        assertEquals(64, touch(ACTION_MOVE, 0, gapX, gapY));
        assertEquals(0, touch(ACTION_UP, 0, gapX, gapY));
        assertEquals(0, touchIndicator.getCurrentTextColor());
    }
}
