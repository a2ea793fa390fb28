package com.startapp.sdk.adsbase.infoevents;

/**
 * Stand-in for the StartApp SDK's info event categories (not served by any registry).
 */
public enum InfoEventCategory {
    GENERAL, ERROR, NETWORK;

    /**
     * @return the category with this name, ignoring case, or null when there is none.
     */
    public static InfoEventCategory fromString(String name) {
        for (InfoEventCategory category : values()) {
            if (category.name().equalsIgnoreCase(name)) {
                return category;
            }
        }
        return null;
    }
}
