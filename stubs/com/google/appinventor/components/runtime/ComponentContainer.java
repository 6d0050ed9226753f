// Stand-in for the App Inventor component runtime: the form or an arrangement that holds components.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    /** The form this container is on. */
    Form $form();

    /** Takes a component just made with this container, and shows its view. */
    void $add(AndroidViewComponent component);
}
