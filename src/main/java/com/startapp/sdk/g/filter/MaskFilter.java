/*
 * Accepts EventFlags events whose set mask bits all lie within this filter's mask.
 */
package com.startapp.sdk.g.filter;

import com.startapp.sdk.adsbase.EventFlags;

public final class MaskFilter extends Filter {

    /**
     * Mask to match Event masks with.
     */
    public final int mask;

    public MaskFilter(int mask) {
        this.mask = mask;
    }

    @Override
    public final boolean matches(Object event) {
        if (event instanceof EventFlags) {
            int eventMask = ((EventFlags) event).getMask();
            // With mask 6, event mask 4 matches, but 5 fails since 6 & 5 is 4.
            return (mask & eventMask) == eventMask;
        }
        return false;
    }
}
