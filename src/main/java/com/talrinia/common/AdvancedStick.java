/*
 * Turns multi-touch events on an input view into one bitmask of four direction bits plus on-screen
 * button bits, which handleInput passes to Emulator.setPadData for pad 0 after every event.
 * Touches in the left part of the view drive a virtual stick whose anchor trails the finger, and
 * touches elsewhere press buttons whose visible bounds contain them. All state is static and
 * shared, so initialize must run first; until then handleInput returns false. Per-pointer arrays
 * record which buttons each finger holds, so a button is released only when no finger still holds
 * it.
 */
package com.talrinia.common;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.talrinia.geminiwing.AdUnitIds;
import com.seleuco.mame4droid.Emulator;
import com.seleuco.mame4droid.MAME4droid;
import com.seleuco.mame4droid.views.InputView;

import extra2020.MyCommon.MyCommon2020;

public class AdvancedStick {

    /**
     * Pointer id that owns the stick, or -1 when no finger controls it; only moves of this pointer
     * change the direction.
     */
    private static int activePointer = -1;
    private static Point previousPoint = new Point();
    private static Point anchorPoint = new Point();
    private static int lastDirection = -1;
    private static int currentDirection = -1;
    /**
     * Distance on either axis a finger must move from the anchor before a direction is computed;
     * moveAnchor also keeps the anchor this far behind the finger.
     */
    private static int deadZone = GameApp.getProperSizeLand(17); //how far need to go before we consider a direction

    /**
     * Widths in degrees of the four single-direction sectors (bigAngle) and the four diagonal
     * sectors (smallAngle); -1 marks them unset until initialize, and both settings add up to a
     * full circle, e.g. 4 × 58 + 4 × 32 = 360.
     */
    private static float bigAngle=-1.0f,smallAngle=-1.0f;


    public static InputView inputView = null;
    /**
     * Shared pad bitmask: bits 1, 4, 16 and 64 are stick directions, and other bits come from
     * button tags.
     */
    public static int pad_data_0 = 0;
    /**
     * Buttons held by each pointer id, and a snapshot of those masks taken at the start of each
     * event; the 20 slots bound the pointer ids handleButton accepts.
     */
    private static  int[] buttonMasks = new int[20];
    private static  int[] previousMasks = new int[20];
    /**
     * Set when a pointer is handled in the button area during the current event; a slot left false
     * has its buttons released by handleInput.
     */
    private static  boolean[] pointerActive = new boolean[20];

    /**
     * Updates the direction bits of pad_data_0 and returns the whole mask; pointerId is the
     * pointer the action refers to, while index is the id of the pointer whose x and y are passed.
     */
    private static int handleStick(int pointerAction, int pointerId,int index, int x, int y)
    {

        // A full release, a cancel, or the lift of the stick's own pointer frees the stick and
        // clears every direction bit while leaving button bits untouched.
        if (pointerAction == MotionEvent.ACTION_UP || (pointerAction == MotionEvent.ACTION_POINTER_UP
                && pointerId == activePointer)
                || pointerAction == MotionEvent.ACTION_CANCEL) {
            activePointer = -1;
            lastDirection = -1;
            previousPoint.x = 0;
            previousPoint.y = 0;
            pad_data_0 &= ~4;
            pad_data_0 &= ~64;
            pad_data_0 &= ~1;
            pad_data_0 &= ~16;
            if(GameApp.touchIndicator!=null)
                GameApp.touchIndicator.setTextColor(GameApp.touchIndicator.getDrawingCacheBackgroundColor());

        } else {
            if(GameApp.touchIndicator!=null)
                GameApp.touchIndicator.setTextColor(Color.WHITE);
            // The first touch only sets the anchor, and a direction is computed from later moves of
            // that pointer alone.
            if (activePointer == -1) {
                anchorPoint.x = x;
                anchorPoint.y = y;
                activePointer = index;
                lastDirection = -1;
            } else if (index == activePointer) {
                // calculate direction
                int diffX = x - anchorPoint.x;
                int diffY = y - anchorPoint.y;
                {
                    int disX = Math.abs(diffX);
                    int disY = Math.abs(diffY);
                    // Inside the dead zone there is hysteresis: within half of it on both axes the
                    // directions are cleared, and between half and the full size the last
                    // direction is held. With a dead zone of 20, a finger 8 from the anchor
                    // releases the stick, and one 15 away keeps it.
                    if (disX <= deadZone && disY <= deadZone) {

                        //reset pad_data if we did not have left or right
                        if(disX <= deadZone * 0.5f && disY <= deadZone * 0.5f)
                        {
                            pad_data_0 &= ~4;
                            pad_data_0 &= ~64;
                            pad_data_0 &= ~1;
                            pad_data_0 &= ~16;
                        }
                        return pad_data_0;
                    }
                    int orig;

                    {
                        float tmp;
                        int pad_data =  pad_data_0;
                        float x0 = diffX;
                        float y0 = diffY;

                        if (x0 == 0) {
                            if (y0 >= 0) {
                                tmp = 0.0f;
                            } else {
                                tmp =  180.0f;
                            }
                        } else {
                            // Gives an angle from 0 to 360 in screen coordinates where y grows
                            // downward: dx 0, dy 10 gives 0; dx 10, dy 0 gives |0 - 90| = 90; dx
                            // -10, dy 0 gives |0 - 90 - 180| = 270; dx 0, dy -10 gives 180.
                            tmp = (float) Math.atan(y0 / x0) * 180 / (float) Math.PI - 90;

                            if (x0 < 0) {
                                tmp -= 180;
                            }

                            tmp = Math.abs(tmp);
                        }

                        // Sectors follow in order: down 16, down-right 16|64, right 64, up-right
                        // 64|1, up 1, up-left 1|4, left 4, down-left 4|16. With 58 and 32 the
                        // boundaries are 29, 61, 119, 151, 209, 241, 299 and 331, so 45 degrees
                        // gives 16|64.
                        if (tmp >= 0.0f && tmp <= bigAngle*0.5 || (tmp >= 360.0f - bigAngle*0.5 && tmp <= 360.0f))
                        {
                            pad_data |= 16;
                            pad_data &= ~1;
                            pad_data &= ~4;
                            pad_data &= ~64;
                        }
                        else if (tmp <= bigAngle*0.5 +smallAngle && tmp >= bigAngle*0.5 ) {
                            pad_data |= 16;
                            pad_data |= 64;
                            pad_data &= ~1;
                            pad_data &= ~4;
                        } else if (tmp <= bigAngle*1.5 + smallAngle && tmp >= bigAngle*0.5 + smallAngle) {
                            pad_data |= 64;
                            pad_data &= ~1;
                            pad_data &= ~16;
                            pad_data &= ~4;
                        } else if (tmp <= bigAngle*1.5 + smallAngle*2.0f&& tmp >= bigAngle*1.5+ smallAngle) {
                            pad_data |= 64;
                            pad_data |= 1;
                            pad_data &= ~16;
                            pad_data &= ~4;

                        } else if (tmp <= bigAngle*2.5 + smallAngle*2.0f && tmp >= bigAngle*1.5 + smallAngle*2.0f) {
                            pad_data |= 1;
                            pad_data &= ~64;
                            pad_data &= ~16;
                            pad_data &= ~4;

                        } else if (tmp <= bigAngle*2.5 + smallAngle*3.0f && tmp >= bigAngle*2.5 + smallAngle*2.0f) {
                            pad_data |= 1;
                            pad_data |= 4;
                            pad_data &= ~64;
                            pad_data &= ~16;

                        } else if (tmp <= bigAngle*3.5 + smallAngle*3.0f && tmp >= bigAngle*2.5 + smallAngle*3.0f) {
                            pad_data |= 4;
                            pad_data &= ~64;
                            pad_data &= ~1;
                            pad_data &= ~16;
                        } else if (tmp <= bigAngle*3.5 + smallAngle*4.0f && tmp >= bigAngle*3.5 + smallAngle*3.0f) {
                            pad_data |= 4;
                            pad_data |= 16;
                            pad_data &= ~64;
                            pad_data &= ~1;

                        }
                        pad_data_0 = pad_data;
                    }

                    // The 256 bit is removed before the direction is compared and passed to
                    // moveAnchor, which acts only on its eight exact direction values.
                    currentDirection = orig = pad_data_0;
                    if (orig >= 256)
                        currentDirection -= 256;

                    //see if we have moved enough to trigger a direction change
                    if (currentDirection == lastDirection) {

                        // elapsed movement

                        int dist = (diffX * diffX) + (diffY * diffY);
                        // Squared distances are compared: while the direction stays the same, the
                        // anchor is dragged only if the finger ends farther from it than on the
                        // previous move, so drawing back toward it leaves it in place.
                        int dist2 = ((previousPoint.x - anchorPoint.x) * (previousPoint.x - anchorPoint.x)) +
                                ((previousPoint.y - anchorPoint.y) * (previousPoint.y - anchorPoint.y));

                        if (dist > dist2) {

                            moveAnchor(x, y, currentDirection);

                        }

                    } else {
                        // definite movement

                        moveAnchor(x, y, currentDirection);

                    }

                    //note this move
                    previousPoint.x = x;
                    previousPoint.y = y;
                    lastDirection = currentDirection;

                }
            }
        }
        return pad_data_0;
    }

    /**
     * Places the anchor deadZone behind the finger on each axis of the direction, so moving back
     * by half a dead zone releases it. For direction 16 at (100, 200) with a dead zone of 20, the
     * anchor becomes (100, 180); any other value leaves it unchanged.
     */
    private static void moveAnchor(int newX, int newY, int direction) {
        switch (direction) {
            case 1:
                anchorPoint.x = newX;
                anchorPoint.y = newY +deadZone;
                break;
            case 20:
                anchorPoint.x = newX + deadZone;
                anchorPoint.y = newY - deadZone;
                break;
            case 4:
                anchorPoint.x = newX + deadZone;
                anchorPoint.y = newY ;
                break;
            case 5:
                anchorPoint.x = newX + deadZone;
                anchorPoint.y = newY +deadZone;
                break;
            case 16:
                anchorPoint.x = newX ;
                anchorPoint.y = newY - deadZone;
                break;
            case 64:
                anchorPoint.x = newX  - deadZone;
                anchorPoint.y = newY ;
                break;
            case 80:
                anchorPoint.x = newX  - deadZone;
                anchorPoint.y = newY - deadZone;
                break;
            case 65:
                anchorPoint.x = newX  - deadZone;
                anchorPoint.y = newY +deadZone;
                break;
        }
    }

    /**
     * Presses every button whose global visible bounds contain the point and returns pad_data_0.
     * With acceptMove false, moves are ignored and only a touch-down presses a button; with true,
     * a sliding finger presses the buttons it reaches.
     */
    public static int handleButton(int pointerAction, int pointerId,int index, int x, int y, boolean acceptMove) {
        if (pointerAction == MotionEvent.ACTION_UP || (pointerAction == MotionEvent.ACTION_POINTER_UP
                && pointerId == index)
                || pointerAction == MotionEvent.ACTION_CANCEL)
        {
            // The stick pointer may be lifted past the split line, and its release still frees the
            // stick.
            if (index == activePointer)
                handleStick(pointerAction, pointerId, index, x, y);
            // A lift or cancel changes no button bits here; handleInput releases them once the
            // pointer is no longer marked active.
            return pad_data_0;
        }

        else {
            // Pointer ids at or past the array size are ignored, which keeps the per-pointer
            // arrays in range.
            if(index>=pointerActive.length)
            {
                Log.i(MAME4droid.mytag, " strange Error !! ");
                return  pad_data_0;
            }
            pointerActive[index] = true;

            //for button. we dont do direct. just check all buttons.
            for (int i = 0; i < GameApp.inputButton.size(); i++) {
                SquareTextView tv = GameApp.inputButton.get(i);

                Rect bounds = new Rect();

                tv.getGlobalVisibleRect(bounds);

                if (bounds.contains(x, y)) {
                    switch (pointerAction) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_POINTER_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            if (pointerAction != MotionEvent.ACTION_MOVE || acceptMove) {
                                int buttVal = GameApp.objToInt(tv.getTag());
                                // A pointer's mask only grows while it stays down: bits it held
                                // before this event are cleared from the pad and then set again
                                // with the new ones. handleInput drops the whole mask once the
                                // pointer stops being handled in the button area.
                                buttonMasks[index] = buttonMasks[index] | buttVal;
                                if(previousMasks[index] != buttonMasks[index])
                                {
                                    pad_data_0 &= ~previousMasks[index];
                                }
                                pad_data_0 |= buttonMasks[index];
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_UP:
                            break;
                    }
                }
            }
            return pad_data_0;
        }
    }

    public static boolean handleInput(View v, MotionEvent event)
    {
        if (inputView != null)
        {
            boolean ret = true;



            int pointerAction = event.getAction();

            // The low byte is the action code and the next byte is the index of the pointer the
            // action refers to, which is then turned into its id.
            int eventcode = pointerAction & MotionEvent.ACTION_MASK;
            int pointer = (pointerAction >> MotionEvent.ACTION_POINTER_INDEX_SHIFT) & 0xff;
            int pointerId = 0;


            try{
                pointerId = event.getPointerId(pointer);
            }
            catch(Throwable e)
            {
                // If the id lookup throws, this expression evaluates to 0, so pointer 0 is
                // assumed.
                pointerId = (pointerAction & 8) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            }


            // reset
            for (int index = 0; index < 10; index++) {
                // Each event starts with slots 0 to 9 inactive and their masks saved, so
                // handleButton can tell which bits a pointer added.
                pointerActive[index] = false;
                previousMasks[index] = buttonMasks[index];
            }

            //build each input
            for (int index = 0; index < event.getPointerCount(); index++)
            {
                int inPointerId = event.getPointerId(index);
                int x = (int) event.getX(index);
                int y = (int) event.getY(index);

                // Layout mode 1 gives the stick the left three quarters of the view and passes
                // acceptMove false; other modes split the view in half and pass true. A pointer in
                // the stick area is not marked active, so a finger sliding there from the buttons
                // releases them below.
                if(AdUnitIds.layoutMode==1) {
                    if (x <= inputView.getMeasuredWidth() * 0.75f)
                    {
                        handleStick(eventcode, pointerId, inPointerId, x, y);
                    }
                    else {
                        handleButton(eventcode, pointerId, inPointerId, x, y,false);
                    }
                }
                else
                {

                    if (x <= inputView.getMeasuredWidth() * 0.5f) {
                        handleStick(eventcode, pointerId, inPointerId, x, y);
                    } else {
                        handleButton(eventcode, pointerId, inPointerId, x, y, true);
                    }
                }
            }

            //check if buttons have been removed if so turn off

            for (int index = 0; index < pointerActive.length; index++) {
                // A slot not seen this event loses its buttons from the pad unless another of
                // slots 0 to 9 shares any of its bits. If slot 2 lifts with mask 256 while slot 0
                // holds 256|512, bit 256 stays set and only slot 2 is reset.
                if (pointerActive[index] == false && buttonMasks[index] != 0) {
                    //only turn off if no other pointer holds the same buttons

                    boolean removeMask = true;
                    for (int i = 0; i < 10 && removeMask; i++) {
                        if (i != index) {
                            removeMask = (buttonMasks[i] & buttonMasks[index]) == 0;
                        }
                    }
                    if(removeMask)
                    {
                        pad_data_0 &=~buttonMasks[index];
                    }
                    buttonMasks[index] = 0;
                    previousMasks[index] = 0;

                }
            }
            // The finished mask goes to the indicator and to pad 0 after every handled event.
            GameApp.showDirectIndicator(pad_data_0);

            Emulator.setPadData(0,pad_data_0);
            return ret;
        }

        return false;
    }

    /**
     * Keeps the first view and the first angles it sets, so later calls change nothing and the
     * layout mode must be settled before the first call. Mode 1 uses 50-degree single-direction
     * sectors with 40-degree diagonals; other modes use 58 and 32.
     */
    public static void initialize(InputView inputView)
    {
        if(AdvancedStick.inputView == null)
            AdvancedStick.inputView = inputView;
        if(bigAngle==-1.0f) {
            if (AdUnitIds.layoutMode == 1) {
                MyCommon2020.NSLog(" init dini  angle_big angle_small  ");
                bigAngle = 50.0f;
                smallAngle = 40.0f;
            }
            else{
                bigAngle = 58.0f;
                smallAngle = 32.0f;
            }
        }
    }
}
