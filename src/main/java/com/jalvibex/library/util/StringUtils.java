/*
 * Null-safe emptiness check; a string of only whitespace counts as non-empty.
 */
package com.jalvibex.library.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
