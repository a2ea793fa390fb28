package com.startapp.sdk.events;

/**
 * Stand-in for the StartApp SDK's event dispatcher (not served by any registry): receives the
 * events that registered actions pass on.
 */
public interface EventDispatcher {

    void dispatch(Object event);
}
