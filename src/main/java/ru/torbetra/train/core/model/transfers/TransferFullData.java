/*
 * Mutable holder for a transfer result: two segments, an error message and the isOurError flag,
 * all set by callers after creation.
 */
package ru.torbetra.train.core.model.transfers;

public class TransferFullData {

    private TransferFullSegment firstSegment;
    private TransferFullSegment secondSegment;
    /**
     * Null unless a caller sets it; nothing here ties it to the segment fields.
     */
    private String errorMessage;
    private boolean isOurError;

    /**
     * Returns a fresh object with both segments and the message null and isOurError false, so
     * nothing is shared between calls.
     */
    public static TransferFullData getInstance() {
        return new TransferFullData();
    }

    public TransferFullSegment getFirstSegment() {
        return firstSegment;
    }

    public TransferFullSegment getSecondSegment() {
        return secondSegment;
    }

    public void setFirstSegment(TransferFullSegment firstSegment) {
        this.firstSegment = firstSegment;
    }

    public void setSecondSegment(TransferFullSegment secondSegment) {
        this.secondSegment = secondSegment;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isOurError() {
        return isOurError;
    }

    public void setOurError(boolean ourError) {
        isOurError = ourError;
    }
}
