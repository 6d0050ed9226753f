/*
 * Runs the app from the command line under Robolectric. It opens Screen1 through ScreenDriver and
 * prints its visible texts and pictures. Then, for each name in the taps property, it finds that
 * button on the current screen, taps it and reports the result. After each tap it checks, in this
 * order, for another screen to open (which becomes the current screen), an intent with no
 * component, a newly shown alert, or nothing. Taps always run against the screen opened last, so a
 * tap list walks a path through the menus.
 */
package valvadex.ai_miguel_sevi.Innovaciones_Stem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The way into the app: starts Screen1 as Android starts the launcher activity, prints what it
 * shows, then taps each button named in -Dtaps (comma-separated) on the screen then shown. Not a
 * test: it asserts nothing.
 *
 *   mvn -q test -Dtest=Launch -Dtaps="Niveles,Nivel 1,Bailamos"
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() {
        Activity screen = ScreenDriver.open(Screen1.class);
        print(screen);
        String taps = System.getProperty("taps", "");
        // "".split(",") gives one empty name, so an empty property is turned into no taps at all
        // rather than a search for a button named "".
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            // Trimming lets the list be written as "Niveles, Nivel 1" with spaces after the
            // commas.
            tap = tap.trim();
            System.out.println();
            System.out.println("> tap \"" + tap + "\"");
            View button = ScreenDriver.button(screen, tap);
            if (button == null) {
                System.out.println("  found nothing named \"" + tap + "\" on " + screen.getClass().getSimpleName());
                continue;
            }
            // The latest alert is taken before the tap so that an alert left from an earlier tap
            // is not reported again; the identity check further down relies on it.
            AlertDialog alertBefore = ShadowAlertDialog.getLatestAlertDialog();
            ScreenDriver.tap(button);
            // Each call takes the next recorded intent off the queue, so this sees only what this
            // tap started.
            Intent started = shadowOf(screen).getNextStartedActivity();
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            if (started != null && started.getComponent() != null) {
                // The new screen is built from the same intent, so getIntent() in it returns what
                // the tapping screen sent. The old screen is not finished.
                screen = Robolectric.buildActivity(screenClass(started), started).setup().get();
                System.out.println("  opened screen " + screen.getClass().getSimpleName());
                print(screen);
            } else if (started != null) {
                System.out.println("  started intent: action " + started.getAction() + ", data " + started.getDataString());
            } else if (alert != null && alert != alertBefore) {
                System.out.println("  alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
            } else {
                System.out.println("  nothing happened");
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " (title: " + screen.getTitle() + ")");
        for (View view : ScreenDriver.shown(screen)) {
            // Button is tested first because it is also a TextView. Any other view that shown()
            // returns is a TextView, printed as a label.
            String kind = view instanceof android.widget.Button ? "button" : view instanceof android.widget.ImageView ? "image" : "label";
            System.out.println("  " + kind + ": " + ScreenDriver.name(view));
        }
    }
}
