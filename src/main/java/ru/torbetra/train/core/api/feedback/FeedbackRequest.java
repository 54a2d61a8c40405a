/*
 * Asks for a window of feedback: the result id, package key and train number pick the subject,
 * while start and count select the slice. Start and count are stored as given, with no range
 * checks.
 */
package ru.torbetra.train.core.api.feedback;

public class FeedbackRequest {

    private String detailResultId;
    private String servicePackageKey;
    private String trainNumber;

    private int start;
    private int count;

    /**
     * Values are fixed at construction and there are no setters, so asking for another window
     * needs a new request.
     */
    public FeedbackRequest(String detailResultId, String servicePackageKey, String trainNumber, int start, int count) {
        this.detailResultId = detailResultId;
        this.servicePackageKey = servicePackageKey;
        this.trainNumber = trainNumber;
        this.start = start;
        this.count = count;
    }

    public String getDetailResultId() {
        return detailResultId;
    }

    public String getServicePackageKey() {
        return servicePackageKey;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public int getStart() {
        return start;
    }

    public int getCount() {
        return count;
    }
}
