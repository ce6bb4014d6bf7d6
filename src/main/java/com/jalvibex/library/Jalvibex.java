/*
 * Holds the tag that SDK log calls share; the class cannot be instantiated.
 */
package com.jalvibex.library;

public final class Jalvibex {
    public static final String LOG_TAG = "Jalvibex";

    private Jalvibex() {
    }
}
