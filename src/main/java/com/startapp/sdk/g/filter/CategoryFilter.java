/*
 * Accepts only InfoEvent objects of one category, and, when a detail string is set, only those
 * whose detail equals it exactly.
 */
package com.startapp.sdk.g.filter;

import com.startapp.sdk.adsbase.infoevents.InfoEvent;
import com.startapp.sdk.adsbase.infoevents.InfoEventCategory;

public final class CategoryFilter extends Filter {

    /**
     * Category to match.
     */
    public final InfoEventCategory category;

    /**
     * Detail string to match.
     */
    public final String detail;

    public CategoryFilter(InfoEventCategory category, String detail) {
        this.category = category;
        this.detail = detail;
    }

    @Override
    public final boolean matches(Object event) {
        if (event instanceof InfoEvent) {
            InfoEvent ie = (InfoEvent) event;
            // Categories are compared with ==; a null detail accepts any detail, while a set one
            // rejects an event whose detail is null.
            return ((category == ie.getCategory()) && ((detail == null) || (detail.equals(ie.getDetail()))));
        }

        return false;
    }
}
