package com.startapp.sdk.adsbase.util;

import java.util.Arrays;

/**
 * Stand-in for the StartApp SDK's hidden-string decoder (not served by any registry). The string
 * stays hidden: this returns an opaque token made from the ints, not the decoded text.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(int[] encoded) {
        return "hidden_" + Integer.toHexString(Arrays.hashCode(encoded));
    }
}
