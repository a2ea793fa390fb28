/*
 * Accepts InfoEvent objects whose category appears in a given list; any other object is rejected.
 */
package com.startapp.sdk.g.filter;

import com.startapp.sdk.adsbase.infoevents.InfoEvent;
import com.startapp.sdk.adsbase.infoevents.InfoEventCategory;

import java.util.List;

public final class CategoryListFilter extends Filter {

    /**
     * List of categories to match.
     */
    public final List<InfoEventCategory> categories;

    public CategoryListFilter(List<InfoEventCategory> categories) {
        this.categories = categories;
    }

    @Override
    public final boolean matches(Object event) {
        if (event instanceof InfoEvent) {
            // An empty list matches nothing, and repeated categories in it change nothing.
            return categories.contains(((InfoEvent) event).getCategory());
        }

        return false;
    }
}
