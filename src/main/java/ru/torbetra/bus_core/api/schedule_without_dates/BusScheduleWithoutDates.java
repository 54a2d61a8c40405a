/*
 * Gson model of one recurring run in a schedule without concrete dates: run number, carrier,
 * departure and arrival times and points, price, active days, duration, a sale flag and its stops.
 * Every field is private and read through a getter that returns it as deserialized.
 */
package ru.torbetra.bus_core.api.schedule_without_dates;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.torbetra.bus_core.api.common.BusDateTime;
import ru.torbetra.bus_core.api.common.BusPrice;

public class BusScheduleWithoutDates {

    @SerializedName("runNumber")
    private String runNumber;

    @SerializedName("carrierId")
    private long carrierId;

    @SerializedName("carrierName")
    private String carrierName;

    @SerializedName("departureDateTime")
    private BusDateTime departureDateTime;

    @SerializedName("arrivalDateTime")
    private BusDateTime arrivalDateTime;

    /**
     * Departure and arrival points are numeric ids, not nested objects, and read as 0 when their
     * keys are missing.
     */
    @SerializedName("departurePoint")
    private long departurePoint;

    @SerializedName("arrivalPoint")
    private long arrivalPoint;

    @SerializedName("price")
    private BusPrice price;

    @SerializedName("activeDays")
    private byte activeDays;

    @SerializedName("duration")
    private long duration;

    /**
     * Gson leaves primitives such as canSale, activeDays and duration at false or 0 when their
     * keys are absent, so these getters never return null.
     */
    @SerializedName("canSale")
    private boolean canSale;

    /**
     * The JSON key is stops; getBusStops returns this list as held, null when the key is absent.
     */
    @SerializedName("stops")
    private List<BusStop> busStops;

    public String getRunNumber() {
        return runNumber;
    }

    public long getCarrierId() {
        return carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public BusDateTime getDepartureDateTime() {
        return departureDateTime;
    }

    public BusDateTime getArrivalDateTime() {
        return arrivalDateTime;
    }

    public long getDeparturePoint() {
        return departurePoint;
    }

    public long getArrivalPoint() {
        return arrivalPoint;
    }

    public BusPrice getPrice() {
        return price;
    }

    public byte getActiveDays() {
        return activeDays;
    }

    public long getDuration() { return duration; }

    public boolean isCanSale() { return canSale; }

    public List<BusStop> getBusStops() { return busStops; }
}
