/*
 * Groups a train's user rating: a feedback count, an overall score, the feedback entries and the
 * per-service ratings. Unlike the other rating holders it has setters, so any field can be
 * replaced after construction. Lists are stored by reference as passed in.
 */
package ru.torbetra.train.core.api.schedule.item.rating;

import java.util.List;

public class TrainUserRating {

    /**
     * Stored on its own, so nothing here keeps it equal to the size of feedbacks. It is 0 when
     * never set.
     */
    private int feedbackCount;

    /**
     * Boxed so a missing score stays null instead of 0.0, which means callers must null-check
     * before unboxing.
     */
    private Double totalRating;

    private List<FeedbackItemData> feedbacks;

    private List<RatingItemData> serviceRatings;

    public TrainUserRating() {
    }

    public TrainUserRating(int feedbackCount, Double totalRating, List<FeedbackItemData> feedbacks, List<RatingItemData> serviceRatings) {
        this.feedbackCount = feedbackCount;
        this.totalRating = totalRating;
        this.feedbacks = feedbacks;
        this.serviceRatings = serviceRatings;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public Double getTotalRating() {
        return totalRating;
    }

    public List<FeedbackItemData> getFeedbacks() {
        return feedbacks;
    }

    public List<RatingItemData> getServiceRatings() {
        return serviceRatings;
    }

    public void setFeedbackCount(int feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public void setFeedbacks(List<FeedbackItemData> feedbacks) {
        this.feedbacks = feedbacks;
    }

    public void setTotalRating(Double totalRating) {
        this.totalRating = totalRating;
    }

    public void setServiceRatings(List<RatingItemData> serviceRatings) {
        this.serviceRatings = serviceRatings;
    }
}
