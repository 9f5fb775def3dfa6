package com.talrinia.geminiwing;

public class AdUnitIds {
	// True while GameApp.startMyGame is taking the emulator into the game; showMenu waits for it.
	public static boolean isGameStarting = false;
	// 1: the stick area is the left 75% of the screen, otherwise the left 50%.
	public static int layoutMode = 0;
}
