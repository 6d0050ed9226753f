// Stand-in for the App Inventor component runtime: a picture.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
    public Image(ComponentContainer container) {
        super(container, new ImageView(container.$form()));
    }

    /** Shows a picture from the app's assets. */
    public void Picture(String fileName) {
        ((ImageView) getView()).setImageDrawable($asset(fileName));
    }
}
