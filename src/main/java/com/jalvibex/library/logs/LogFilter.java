/*
 * Takes a log entry together with a LogListener to report to.
 */
package com.jalvibex.library.logs;

public interface LogFilter {
    void filter(JalvibexLog log, LogListener listener);
}
