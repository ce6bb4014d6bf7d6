/*
 * Callback that receives one JalvibexLog entry per call.
 */
package com.jalvibex.library.logs;

public interface LogListener {
    void onLog(JalvibexLog log);
}
