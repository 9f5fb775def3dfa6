/*
 * Resolves the launcher activity from the manifest, prints every Button in its view tree
 * depth-first and draws the decor view into a PNG. Nothing is asserted, so it fails only on an
 * exception.
 */
package com.talrinia.geminiwing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a device would (GameApp as the application, MainActivity from the manifest's
 * launcher intent), prints the main menu's buttons and saves the screen to target/main-menu.png.
 * Not a test: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so changing that entry changes
        // which activity this starts.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name is loaded and narrowed to Activity so it can be passed to buildActivity.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(main, launch).setup().get();
        System.out.println("Application: " + app.getClass().getName() + ", screen: " + menu.getClass().getName());
        printButtons(menu.getWindow().getDecorView());
        View root = menu.getWindow().getDecorView();
        // setup() has already laid out the decor view, so its width and height size the bitmap;
        // the NATIVE graphics mode on the class makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target directory must exist there.
        try (FileOutputStream out = new FileOutputStream("target/main-menu.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-menu.png");
    }

    /**
     * Recurses through ViewGroups in child order and prints each Button's text and tag; other leaf
     * views print nothing.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText() + " (tag " + view.getTag() + ")");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
