// Stand-in for the App Inventor component runtime: a component that shows an Android view.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import java.io.IOException;
import java.io.InputStream;

/**
 * A visible component is made with its container, which shows its view at once. Sizes are App
 * Inventor's: -1 automatic, -2 fill the parent, -1000 - p is p percent of the screen, any other
 * value is pixels.
 */
public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;
    private final View view;
    private int width = -1;
    private int height = -1;
    int row = -1;
    int column = -1;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.container = container;
        this.view = view;
        container.$add(this);
    }

    public View getView() {
        return view;
    }

    public void Width(int width) {
        this.width = width;
        $size();
    }

    public void Height(int height) {
        this.height = height;
        $size();
    }

    /** The row of its TableArrangement that the component sits in. */
    public void Row(int row) {
        this.row = row;
    }

    /** The column of its TableArrangement that the component sits in. */
    public void Column(int column) {
        this.column = column;
    }

    /** Gives the view its size, once it is in a parent. */
    void $size() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            DisplayMetrics screen = view.getResources().getDisplayMetrics();
            params.width = pixels(width, screen.widthPixels);
            params.height = pixels(height, screen.heightPixels);
            view.setLayoutParams(params);
        }
    }

    private static int pixels(int size, int screen) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return size <= -1000 ? screen * (-1000 - size) / 100 : size;
    }

    /** Called once all the designer properties are set. */
    void $initialize() {
    }

    /**
     * A picture from the app's assets, or null when there is no such asset. The file name becomes
     * the view's content description.
     */
    Drawable $asset(String fileName) {
        view.setContentDescription(fileName);
        try (InputStream in = view.getContext().getAssets().open(fileName)) {
            return new BitmapDrawable(view.getResources(), in);
        } catch (IOException e) {
            Log.w("AndroidViewComponent", "no asset " + fileName, e);
            return null;
        }
    }
}
