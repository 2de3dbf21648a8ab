/*
 * Supplies the launch helpers that AppTest uses and runs a scripted walk as its one test. home()
 * resolves the launcher intent, and next() turns the last intent a screen started into a built
 * activity through open(). run() applies each tap to the current screen and drains the main
 * looper. It then moves to the started screen or stops when the current one finishes, and show()
 * and print() report every step.
 */
package com.brileno.free.android.apple;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the app's host here is Robolectric. Starts the manifest's launcher
 * activity, then taps what -Dtaps lists (a view id name, a list row number, or back), follows each
 * tap to the screen that it opens, and prints every screen and saves it as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        Activity screen = home();
        int step = 0;
        show(screen, step);
        // With no taps property, the trimmed "" splits to one empty token, which the next line
        // skips; -Dtaps="north 0 back" gives three taps.
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.isEmpty()) continue;
            System.out.println("> tap " + tap);
            if (tap.equals("back")) screen.onBackPressed();
            else if (tap.matches("\\d+")) shadowOf((ListView) screen.findViewById(R.id.list)).performItemClick(Integer.parseInt(tap));
            else screen.findViewById(screen.getResources().getIdentifier(tap, "id", screen.getPackageName())).performClick();
            // Runs posted work, such as the ad load callback, before the started screen is looked
            // for.
            shadowOf(Looper.getMainLooper()).idle();
            Activity next = next(screen);
            // If nothing was started and the screen is not finishing, the same screen is shown
            // again, as after back on a page with web history.
            if (next != null) screen = next;
            else if (screen.isFinishing()) {
                System.out.println("the app closed");
                return;
            }
            show(screen, ++step);
        }
    }

    /** The manifest's launcher activity, started. */
    static Activity home() throws ClassNotFoundException {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brileno.free.android.apple"));
    }

    /** The screen that the last action on this one started, or null. */
    static Activity next(Activity screen) throws ClassNotFoundException {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the explicit intent and passes the intent on, so getIntent() in
        // the new activity sees its extras; setup() runs it through create, start and resume.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(Activity screen, int step) throws Exception {
        System.out.println("screen " + step + ": " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen-" + step + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Prints the texts, images and pages of a view tree; a list prints every row of its adapter. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof WebView) System.out.println("  page " + shadowOf((WebView) view).getLastLoadedUrl());
        else if (view instanceof TextView) System.out.println("  " + ((TextView) view).getText());
        else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) System.out.print("  [image]");
        else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.print("  row " + i + ":");
                print(list.getAdapter().getView(i, null, list));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
