/*
 * Pairs a TimeType for departure with one for arrival; both are fixed once the object is built and
 * can be null.
 */
package ru.torbetra.train.core.api.schedule;

import ru.torbetra.train.core.api.common.TimeType;

public class TimeZoneData {

    private TimeType departure;
    private TimeType arrival;

    public TimeZoneData() {
    }

    public TimeZoneData(TimeType departure, TimeType arrival) {
        this.departure = departure;
        this.arrival = arrival;
    }

    public TimeType getDeparture() {
        return departure;
    }

    public TimeType getArrival() {
        return arrival;
    }
}
