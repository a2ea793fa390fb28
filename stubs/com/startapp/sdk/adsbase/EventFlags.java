package com.startapp.sdk.adsbase;

/**
 * Stand-in for the StartApp SDK's flagged event (not served by any registry).
 */
public interface EventFlags {

    int getMask();
}
