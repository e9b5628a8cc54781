package com.evmerio.lovemessageforbf.common;

/**
 * Wraps a value sent through LiveData so that it is handled once: an observer that comes back
 * (e.g. after a rotation) does not show the same toast again. Written in Java so that Kotlin
 * callers can read it both as getContentIfNotHandled() and as contentIfNotHandled.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time and null on every later call.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
