// Stand-in for the App Inventor component runtime: a screen, which is an Android activity.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

/**
 * A screen shows its components one above another, in a ScrollView when Scrollable. On create it
 * becomes the active form and runs $define(), which builds the screen.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;

    private LinearLayout layout;
    private boolean scrollable;
    private String appName;
    private String openScreenAnimation;
    private String closeScreenAnimation;

    /** The form on screen now. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        showLayout();
        $define();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    private void showLayout() {
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        if (scrollable) {
            ScrollView scroller = new ScrollView(this);
            scroller.addView(layout);
            setContentView(scroller);
        } else {
            setContentView(layout);
        }
    }

    /** Creates the screen's components and sets their properties. */
    public abstract void $define();

    /** Tells a component that all its designer properties are set. */
    public void callInitialize(Object component) {
        if (component instanceof AndroidViewComponent) {
            ((AndroidViewComponent) component).$initialize();
        }
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
        component.$size();
    }

    /** Opens the screen of that name: the activity of that class in this form's package. */
    public void switchForm(String screenName) {
        try {
            startActivity(new Intent(this, Class.forName(getClass().getPackage().getName() + "." + screenName)));
        } catch (ClassNotFoundException e) {
            throw new YailRuntimeError("There is no screen named " + screenName, "Open Another Screen");
        }
    }

    public void AppName(String appName) {
        this.appName = appName;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            if (visible) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }

    public void Scrollable(boolean scrollable) {
        this.scrollable = scrollable;
        showLayout();
    }

    /** "portrait" or "landscape"; anything else leaves it to the device. */
    public void ScreenOrientation(String orientation) {
        // The values "sensor" and "user" also fall to unspecified here, where App Inventor gives
        // each its own orientation.
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Only stored here; App Inventor uses it as the transition when another screen opens.
     */
    public void OpenScreenAnimation(String animation) {
        this.openScreenAnimation = animation;
    }

    public void CloseScreenAnimation(String animation) {
        this.closeScreenAnimation = animation;
    }
}
