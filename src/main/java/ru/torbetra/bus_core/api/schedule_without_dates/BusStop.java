/*
 * Gson model of one stop inside a dateless schedule, holding the stop id, departure and arrival
 * times, a day offset for arrival, a sort value and whether getting in and out are allowed.
 */
package ru.torbetra.bus_core.api.schedule_without_dates;

import com.google.gson.annotations.SerializedName;

import ru.torbetra.bus_core.api.common.BusDateTime;

public class BusStop {
    @SerializedName("busStopId")
    private long busStopId;

    @SerializedName("departureTime")
    private BusDateTime departureTime;

    @SerializedName("arrivalTime")
    private BusDateTime arrivalTime;

    @SerializedName("arrivalDayOffset")
    private long arrivalDayOffset;

    @SerializedName("sort")
    private long sort;

    /**
     * Both flags read as false when their keys are absent, since Gson leaves boolean primitives at
     * their default.
     */
    @SerializedName("canGetIn")
    private boolean canGetIn;

    @SerializedName("canGetOut")
    private boolean canGetOut;

    public long getBusStopId() {
        return busStopId;
    }

    public BusDateTime getDepartureTime() {
        return departureTime;
    }

    public BusDateTime getArrivalTime() {
        return arrivalTime;
    }

    public long getArrivalDayOffset() {
        return arrivalDayOffset;
    }

    public long getSort() { return sort; }

    public boolean isCanGetIn() {
        return canGetIn;
    }

    public boolean isCanGetOut() {
        return canGetOut;
    }

}
