package a.h.a.a.a;

import java.util.List;

/**
 * Stand-in for the StartApp SDK's string-list helper (not served by any registry): joins the list
 * into one comma-separated string.
 */
public final class e_2 {

    private e_2() {
    }

    public static String f(List<String> values) {
        return String.join(",", values);
    }
}
