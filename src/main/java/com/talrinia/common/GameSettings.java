/*
 * Stores a few UI preferences as strings in SharedPreferences and shows each one as a mark, either
 * "◯" or "ー". getKeyBySetting turns a SETTINGS_* index into its preference key. initSettingString
 * reads that key and sets the mark. Each set* method builds a localized two-item list and passes
 * it to setStringValues, which shows the chooser and writes the picked value. After a pick, the
 * mark follows the same rule as initSettingString: the second item's value shows "ー" and the first
 * shows "◯".
 */
package com.talrinia.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

public class GameSettings {
	public static final String PREF_ADD_BUTTON_AB = "PREF_ADD_BUTTON_AB";
	public static final String PREF_HIDE_AD_BANNER = "PREF_HIDE_AD_BANNER";
	public static final String PREF_SHOW_INDICATOR = "PREF_SHOW_INDICATOR";
	public static final String PREF_SHOW_BUTTONFRAME = "PREF_SHOW_BUTTONFRAME";


	public static final int SETTINGS_STRETCH_TO_FULL = 0;
	public static final int SETTINGS_ADD_BUTTON_AB = 1;
	public static final int SETTINGS_SHOW_INDICATOR = 2;
	public static final int SETTINGS_SHOW_BUTTONFRAME = 3;
	public static final int SETTINGS_HIDE_AD_BANNER = 4;
	public static final int SETTINGS_STRETCH_TO_FULL_PORTRAIT = 5;



	/**
	 * Both fields copy GameApp's values once, when this class is initialized, so later
	 * reassignments in GameApp are not seen here.
	 */
	public static boolean isEnglish = GameApp.isEnglish;
	public static SharedPreferences sharedPreferences = GameApp.sharedPreferences;

	// Maps a SETTINGS_* index to its preference key.
	public static String getKeyBySetting(int setting) {
		// Any index without a case, such as 6, returns this initial fallback key unchanged. Index
		// 0 gives "PREF_LANDSCAPE_SCALING_MODE_4" and index 5 gives its portrait counterpart; both
		// are written as literals rather than through the PREF_* constants.
		String theKey = "12345";
		switch (setting) {
			case SETTINGS_STRETCH_TO_FULL_PORTRAIT:
				theKey = "PREF_PORTRAIT_SCALING_MODE_4";
				break;
			case SETTINGS_STRETCH_TO_FULL:
				theKey = "PREF_LANDSCAPE_SCALING_MODE_4";
				break;
			case SETTINGS_ADD_BUTTON_AB:
				theKey = PREF_ADD_BUTTON_AB;
				break;
			case SETTINGS_HIDE_AD_BANNER:
				theKey = PREF_HIDE_AD_BANNER;
				break;
			case SETTINGS_SHOW_BUTTONFRAME:
				theKey = PREF_SHOW_BUTTONFRAME;
				break;
			case SETTINGS_SHOW_INDICATOR:
				theKey = PREF_SHOW_INDICATOR;
				break;
			default:
				break;
		}
		return theKey;
	}

	/**
	 * Shows "ー" when the stored value equals value, or when nothing is stored and defaultValue
	 * equals it; otherwise shows "◯". Example: the stretch row passes value "1" and default "1",
	 * so with nothing stored it shows "ー". After the first stretch item is picked, "2" is stored
	 * and the mark becomes "◯".
	 */
	public static void initSettingString(int setting, TextView tView, String value, String defaultValue) {
		String theKey = getKeyBySetting(setting);

		final String savedValue = sharedPreferences.getString(theKey, defaultValue);

		if (savedValue.equals(value)) {
			tView.setText("ー");
		} else {
			tView.setText("◯");
		}
	}


	public static void setAddButtonAB(Context context, TextView view) {
		String titles[] = new String[2];
		if (isEnglish) {
			titles[0] = "add button A+B";
			titles[1] = "not add ";
		} else {
			titles[0] = "ボタン「A+B」を追加する";
			titles[1] = "追加しない";
		}
		// The first item stores "1" and the second stores "0". The next three setters use the same
		// pair.
		setStringValues(getKeyBySetting(SETTINGS_ADD_BUTTON_AB), context, titles, view, "1", "0");
	}

	public static void setHideAdbanner(Context context, TextView view) {
		String titles[] = new String[2];
		if (isEnglish) {
			titles[0] = "don't show ad banner";
			titles[1] = "show ad banner";
		} else {
			titles[0] = "非表示にする";
			titles[1] = "表示する";
		}
		setStringValues(getKeyBySetting(SETTINGS_HIDE_AD_BANNER), context, titles, view, "1", "0");
	}

	public static void setShowButtonframe(Context context, TextView view) {
		String titles[] = new String[2];
		if (isEnglish) {
			titles[0] = "show button frame";
			titles[1] = "hide button frame ";
		} else {
			titles[0] = "表示する";
			titles[1] = "表示しない";
		}
		setStringValues(getKeyBySetting(SETTINGS_SHOW_BUTTONFRAME), context, titles, view, "1", "0");
	}

	public static void setShowIndicator(Context context, TextView view) {
		String titles[] = new String[2];
		if (isEnglish) {
			titles[0] = "show direction indicator";
			titles[1] = "hide direction indicator ";
		} else {
			titles[0] = "表示する";
			titles[1] = "表示しない";
		}
		setStringValues(getKeyBySetting(SETTINGS_SHOW_INDICATOR), context, titles, view, "1", "0");
	}


	public static void setStretch(Context context, TextView view) {
		String titles[] = new String[2];
		if (isEnglish) {
			titles[0] = "stretch to fit screen";
			titles[1] = "keep aspect ratio";
		} else {
			titles[0] = "携帯画面にストレッチ";
			titles[1] = "ゲームオリジナルなアスペクト比を維持する";
		}
		// Unlike the other setters, stretch stores "2" for the first item and "1" for the second,
		// matching the "1" that the settings screen treats as the "ー" value.
		setStringValues(getKeyBySetting(SETTINGS_STRETCH_TO_FULL), context, titles, view, "2", "1");
	}

	// Shows a two-item chooser; the picked item stores value0 or value1 under theKey.
	public static void setStringValues(final String theKey, final Context context, final String[] titles, final TextView tView, final String value0, final String value1) {
		// Only building and showing the dialog are inside this try. The click handler runs later,
		// and its exceptions are not caught here.
		try {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
			if (isEnglish) {
				alertDialogBuilder.setTitle("choose an option from the menu.");
			} else {
				alertDialogBuilder.setTitle("オプションを選びください。");
			}
			// The tapped index selects the value: 0 writes value0 and 1 writes value1. Any other
			// index leaves the editor unchanged, so the apply below saves nothing new.
			alertDialogBuilder.setItems(titles, new DialogInterface.OnClickListener() {
				@Override
				public final void onClick(DialogInterface dialog,
										  int which) {

					SharedPreferences.Editor editor = sharedPreferences
							.edit();

					switch (which) {
						case 0:
							editor.putString(theKey, value0);
							tView.setText("◯");
							break;
						case 1:
							editor.putString(theKey, value1);
							tView.setText("ー");
							break;
						default:
							break;
					}
					// apply() updates the in-memory preferences at once, so a later
					// initSettingString sees the new value, and writes to disk in the background.
					editor.apply();
				}

			});
			alertDialogBuilder.show();
		} catch (Exception e) {
			Log.i("myinfo2020", "error 124:" + e.getMessage());
		}
	}

}
