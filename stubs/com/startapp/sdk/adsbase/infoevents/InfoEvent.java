package com.startapp.sdk.adsbase.infoevents;

/**
 * Stand-in for the StartApp SDK's info event (not served by any registry).
 */
public class InfoEvent {

    private final InfoEventCategory category;
    private final String detail;

    public InfoEvent(InfoEventCategory category, String detail) {
        this.category = category;
        this.detail = detail;
    }

    public InfoEventCategory getCategory() {
        return category;
    }

    public String getDetail() {
        return detail;
    }
}
