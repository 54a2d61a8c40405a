/*
 * One leg of a connection: the train identifiers, a travel time in seconds, station codes,
 * departure and arrival date-times, and an approximate price. ChangeItem holds two of these and
 * sums their approximatePrice values, so that price must be non-null whenever a total is computed.
 * Only the two date-times can be replaced after construction, through their setters; every other
 * field is fixed by the constructor or by reflective filling.
 */
package ru.torbetra.train.core.api.schedule.item.change;

import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.common.TrainDateTime;

public class ChangeSegment {

    private String trainHash;
    private String trainNumber;
    /**
     * Returned unscaled in seconds, unlike ChangeItem's time getters, which multiply by 1000.
     */
    private int travelTimeSeconds;
    private String departureStationCode;
    private String arrivalStationCode;
    private TrainDateTime departureDatetime;
    private TrainDateTime arrivalDatetime;
    private Price approximatePrice;

    public ChangeSegment() {
    }

    public ChangeSegment(String trainHash, String trainNumber, int travelTimeSeconds, String departureStationCode, String arrivalStationCode, TrainDateTime departureDatetime, TrainDateTime arrivalDatetime, Price approximatePrice) {
        this.trainHash = trainHash;
        this.trainNumber = trainNumber;
        this.travelTimeSeconds = travelTimeSeconds;
        this.departureStationCode = departureStationCode;
        this.arrivalStationCode = arrivalStationCode;
        this.departureDatetime = departureDatetime;
        this.arrivalDatetime = arrivalDatetime;
        this.approximatePrice = approximatePrice;
    }

    public String getTrainHash() {
        return trainHash;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public int getTravelTimeSeconds() {
        return travelTimeSeconds;
    }

    public String getDepartureStationCode() {
        return departureStationCode;
    }

    public String getArrivalStationCode() {
        return arrivalStationCode;
    }

    public TrainDateTime getDepartureDatetime() {
        return departureDatetime;
    }

    public TrainDateTime getArrivalDatetime() {
        return arrivalDatetime;
    }

    public Price getApproximatePrice() {
        return approximatePrice;
    }

    /**
     * The date-time setters store the new values without checking them against each other or
     * against travelTimeSeconds.
     */
    public void setDepartureDatetime(TrainDateTime departureDatetime) {
        this.departureDatetime = departureDatetime;
    }

    public void setArrivalDatetime(TrainDateTime arrivalDatetime) {
        this.arrivalDatetime = arrivalDatetime;
    }
}
