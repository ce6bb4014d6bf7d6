/*
 * Callback that receives a raw, untyped List of new feedback.
 */
package com.jalvibex.library.feedback;

import java.util.List;

public interface OnNewFeedbackListener {
    void onNewFeedback(List list);
}
