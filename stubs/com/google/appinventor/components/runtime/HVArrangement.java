// Stand-in for the App Inventor component runtime: a row or column of components.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public abstract class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    protected final LinearLayout layout;

    protected HVArrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.$form()));
        layout = (LinearLayout) getView();
        layout.setOrientation(orientation);
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
        component.$size();
    }

    /** An ARGB colour; App Inventor's "None", 0x00FFFFFF, has no alpha and so shows nothing. */
    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }
}
