/*
 * A category of reminders that the schedule's reference data names by code.
 */
package ru.torbetra.train.core.api;

public class ReminderCategory {

    private String code;

    public String getCode() {
        return code;
    }
}
