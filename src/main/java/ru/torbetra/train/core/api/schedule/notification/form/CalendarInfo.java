/*
 * Holds a lower and an upper date bound typed as Object, so the value is kept in whatever runtime
 * form it arrived. Callers must check its type before casting.
 */
package ru.torbetra.train.core.api.schedule.notification.form;

public class CalendarInfo {

    private Object minDate;

    private Object maxDate;

    public CalendarInfo() {
    }

    public CalendarInfo(Object minDate, Object maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    public Object getMinDate() {
        return minDate;
    }

    public Object getMaxDate() {
        return maxDate;
    }
}
