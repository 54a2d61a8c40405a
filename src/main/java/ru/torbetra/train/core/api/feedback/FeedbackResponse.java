/*
 * Carries one batch of feedback items and an isLast flag that marks whether it is the final batch.
 */
package ru.torbetra.train.core.api.feedback;

import java.util.List;

public class FeedbackResponse {
    private List<FeedbackItem> feedbackList;

    private boolean isLast;

    public List<FeedbackItem> getFeedbackList() {
        return feedbackList;
    }

    public boolean isLast() {
        return isLast;
    }
}
