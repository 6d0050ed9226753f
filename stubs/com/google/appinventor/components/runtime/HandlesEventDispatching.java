// Stand-in for the App Inventor component runtime: a form that takes its components' events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /**
     * Offered an event raised by a component, for a component name registered with
     * EventDispatcher; says whether it ran a handler for it.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
