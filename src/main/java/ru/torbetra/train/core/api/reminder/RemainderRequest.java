/*
 * Gathers the criteria for a reminder request: departure and arrival numbers, train number, date,
 * date and time intervals, seat categories, seat level and seat count, plus email, phone and push
 * token. Every field is set only by the twelve-argument constructor and read back through getters.
 * Nothing here validates or normalises the values, so whatever the caller passes is what the
 * getters return.
 */
package ru.torbetra.train.core.api.reminder;

import java.util.List;

public class RemainderRequest {

    private String departureNumber;
    private String arrivalNumber;
    private String trainNumber;
    /**
     * A plain String; its format is not checked here.
     */
    private String date;
    private RemainderDateIntervalType dateInterval;
    private RemainderTimeIntervalType timeInterval;
    /**
     * Stored by reference, so later changes to the caller's list are visible through
     * getCategoryList.
     */
    private List<String> categoryList;
    private RemainderSeatLevelType seatLevel;
    private String email;
    private String phone;
    private String pushToken;
    /**
     * A primitive int, so it can never be null, but zero or negative values pass through
     * unchecked.
     */
    private int seatsCount;

    /**
     * Twelve positional arguments with several adjacent Strings, first departureNumber,
     * arrivalNumber, trainNumber and date, later email, phone and pushToken; swapping any of them
     * still compiles, so call sites must keep this order.
     */
    public RemainderRequest(String departureNumber,
                            String arrivalNumber,
                            String trainNumber,
                            String date,
                            RemainderDateIntervalType dateInterval,
                            RemainderTimeIntervalType timeInterval, List<String> categoryList, RemainderSeatLevelType seatLevel, String email, String phone, String pushToken, int seatsCount) {
        this.departureNumber = departureNumber;
        this.arrivalNumber = arrivalNumber;
        this.trainNumber = trainNumber;
        this.date = date;
        this.dateInterval = dateInterval;
        this.timeInterval = timeInterval;
        this.categoryList = categoryList;
        this.seatLevel = seatLevel;
        this.email = email;
        this.phone = phone;
        this.pushToken = pushToken;
        this.seatsCount = seatsCount;
    }

    public String getDepartureNumber() {
        return departureNumber;
    }

    public String getArrivalNumber() {
        return arrivalNumber;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public String getDate() {
        return date;
    }

    public RemainderDateIntervalType getDateInterval() {
        return dateInterval;
    }

    public RemainderTimeIntervalType getTimeInterval() {
        return timeInterval;
    }

    public List<String> getCategoryList() {
        return categoryList;
    }

    public RemainderSeatLevelType getSeatLevel() {
        return seatLevel;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushToken() {
        return pushToken;
    }

    public int getSeatsCount() {
        return seatsCount;
    }
}
