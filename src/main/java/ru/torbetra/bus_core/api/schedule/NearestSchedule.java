/*
 * Holds a nearest departure as display date and time strings, a timestamp and an offset; the class
 * has getters only and never sets its own fields.
 */
package ru.torbetra.bus_core.api.schedule;

public class NearestSchedule {
    private String displayDate;

    private String displayTime;

    private long timestamp;

    private String timezoneOffset;

    public String getDisplayDate() {
        return displayDate;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTimeZoneOffset() {
        return timezoneOffset;
    }
}
