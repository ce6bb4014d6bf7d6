/*
 * Severity levels for SDK log entries, from Debug up to Error.
 */
package com.jalvibex.library.events;

public enum JalvibexLogLevel {
    Debug,
    Info,
    Warning,
    Error
}
