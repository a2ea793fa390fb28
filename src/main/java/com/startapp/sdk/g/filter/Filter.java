package com.startapp.sdk.g.filter;

/**
 * @class Filter
 * Decides whether an event is relevant. The plain Filter is what an unusable descriptor becomes,
 * and it lets no event through.
 */
public class Filter {

    /**
     * @param event The event to check.
     * @return true when the event passes this filter.
     */
    public boolean matches(Object event) {
        return false;
    }
}
