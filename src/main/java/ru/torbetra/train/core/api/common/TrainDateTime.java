/*
 * Holds a moment as a timestamp in seconds plus a time-zone string and a TimeType, each with a
 * setter. The getter scales the seconds to milliseconds. equals and hashCode both read through the
 * getters, so two objects are equal when their millisecond values, zone strings (compared
 * null-safely) and TimeType constants all match.
 */
package ru.torbetra.train.core.api.common;

public class TrainDateTime {
    private long timestamp;
    private String timeZone;
    private TimeType timeType;

    public TrainDateTime() {
    }

    public TrainDateTime(long timestamp, String timeZone, TimeType timeType) {
        this.timestamp = timestamp;
        this.timeZone = timeZone;
        this.timeType = timeType;
    }

    // Stored in seconds, returned in milliseconds.
    public long getTimestamp() {
        return timestamp * 1000L;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public TimeType getTimeType() {
        return timeType;
    }

    /**
     * Takes seconds, like the stored field, so feeding back a value from getTimestamp would
     * multiply it by 1000 a second time.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTimeType(TimeType timeType) {
        this.timeType = timeType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TrainDateTime))
            return false;

        TrainDateTime that = (TrainDateTime) o;

        if (getTimestamp() != that.getTimestamp())
            return false;
        if (getTimeZone() != null ? !getTimeZone().equals(that.getTimeZone()) : that.getTimeZone() != null)
            return false;
        return getTimeType() == that.getTimeType();

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit millisecond value into an int by XOR of its high and low halves; a
        // stored 1 second gives 1000 ms, whose high half is 0, so the start value is 1000.
        int result = (int) (getTimestamp() ^ (getTimestamp() >>> 32));
        result = 31 * result + (getTimeZone() != null ? getTimeZone().hashCode() : 0);
        result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
        return result;
    }
}
