/*
 * Argument-free, single-method callback; implementors react in onNotOnlyDialogClosed.
 */
package com.jalvibex.library.data;

public interface NotOnlyDialogClosedListener {
    void onNotOnlyDialogClosed();
}
