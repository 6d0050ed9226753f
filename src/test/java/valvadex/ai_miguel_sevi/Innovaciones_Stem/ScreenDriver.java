package valvadex.ai_miguel_sevi.Innovaciones_Stem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * Opens screens and taps their buttons as a user does, for the tests and for Launch.
 */
final class ScreenDriver {
    private ScreenDriver() {
    }

    /** Starts a screen as Android starts an activity, and gives it once it is on show. */
    static <T extends Activity> T open(Class<T> screen) {
        // setup runs the activity through create, start and resume, so its views are laid out when
        // it is returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The views that show the screen's components (texts and pictures), in layout order. */
    static List<View> shown(Activity screen) {
        List<View> views = new ArrayList<>();
        collect(screen.findViewById(android.R.id.content), views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        // A hidden view and all its children are skipped, so a hidden button can be neither
        // printed nor tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews and ImageViews are leaves here; Button is a TextView, so it is collected as
        // one.
        if (view instanceof TextView || view instanceof ImageView) {
            views.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }

    /** What a view shows: the asset file of a picture, or else its text. */
    static String name(View view) {
        // Checked before the text: $asset sets the description to the file name, so a picture
        // button is named by its file even if it has text.
        if (view.getContentDescription() != null) {
            return view.getContentDescription().toString();
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /** The button that shows this text or picture file, or null. */
    static View button(Activity screen, String name) {
        for (View view : shown(screen)) {
            // Where two buttons show the same name, the first in layout order wins.
            if (view instanceof Button && name.equals(name(view))) {
                return view;
            }
        }
        return null;
    }

    /** Taps as a finger does: touch down, then click. */
    static void tap(View button) {
        long now = SystemClock.uptimeMillis();
        // A down event at 0,0 fires the TouchDown listener. No up event is sent; the click comes
        // from performClick.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        button.dispatchTouchEvent(down);
        // The event goes back to the pool and must not be used after this.
        down.recycle();
        button.performClick();
    }

    /** Taps the named button and gives what the screen asked Android to start, or null. */
    static Intent tap(Activity screen, String name) {
        // A name not found gives null here, and tapping null throws NullPointerException.
        tap(button(screen, name));
        // Null when the tap started nothing, as when it only showed an alert.
        return shadowOf(screen).getNextStartedActivity();
    }
}
