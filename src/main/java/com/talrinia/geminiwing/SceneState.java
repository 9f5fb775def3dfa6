package com.talrinia.geminiwing;

public class SceneState {
	public static boolean coverShown = false;
	// Set by the main menu's play button, so the game screen runs the start sequence.
	public static boolean gameStarted = false;
}
