/*
 * Mutable log entry: a severity level and a message, each with a getter and a setter.
 */
package com.jalvibex.library.logs;

import com.jalvibex.library.events.JalvibexLogLevel;

public interface JalvibexLog {
    JalvibexLogLevel getLevel();

    void setLevel(JalvibexLogLevel level);

    String getMessage();

    void setMessage(String message);
}
