// Stand-in for the App Inventor component runtime: a button.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * Raises TouchDown when a finger goes down on it and Click when it is tapped.
 */
public class Button extends TextViewComponent {
    /** App Inventor's "None": no colour of its own, so the button keeps its look. */
    private static final int COLOR_NONE = 0x00FFFFFF;

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        Form form = container.$form();
        textView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                EventDispatcher.dispatchEvent(this, form, "TouchDown");
            }
            return false;
        });
        textView.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, form, "Click"));
    }

    public void TextColor(int argb) {
        textView.setTextColor(argb);
    }

    public void BackgroundColor(int argb) {
        if (argb != COLOR_NONE) {
            textView.setBackgroundColor(argb);
        }
    }

    /** Shows a picture from the app's assets as the button. */
    public void Image(String fileName) {
        Drawable picture = $asset(fileName);
        if (picture != null) {
            textView.setBackground(picture);
        }
    }
}
