/*
 * Callback that supplies a raw list of attachments for a report.
 */
package com.jalvibex.library.attachment;

import java.util.ArrayList;

public interface ReportAttachmentsProvider {
    ArrayList getAttachments(Report report);
}
