package com.jalvibex.library.attachment;

/**
 * A report that attachments are collected for.
 */
public class Report {
}
