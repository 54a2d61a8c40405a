/*
 * Carries the input for passenger validation: station numbers, date and train number as strings,
 * passengers in a string-keyed map, contact data, a gender choice and a detail result id. Every
 * field comes in through the single constructor and is only read afterwards.
 */
package ru.torbetra.train.core.api.validate;

import java.util.HashMap;
import java.util.Map;

import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType;
import ru.torbetra.train.core.api.common.order.OrderContactData;
import ru.torbetra.train.core.api.common.passenger.PassengerItemData;

public class ValidatePassengersRequest {

    private String departureNumber;
    private String arrivalNumber;
    private String date;
    private String trainNumber;

    private Map<String, PassengerItemData> passengers;
    private OrderContactData contacts;
    private UserChoiceGenderType genderChoice;

    private String detailResultId;

    /**
     * This is the only constructor. No argument is checked here, so any of them may be null;
     * getPassengers is the one getter that hides a null.
     */
    public ValidatePassengersRequest(String departureNumber, String arrivalNumber, String date, String trainNumber, Map<String, PassengerItemData> passengers, OrderContactData contacts, UserChoiceGenderType genderChoice, String detailResultId) {
        this.departureNumber = departureNumber;
        this.arrivalNumber = arrivalNumber;
        this.date = date;
        this.trainNumber = trainNumber;
        this.passengers = passengers;
        this.contacts = contacts;
        this.genderChoice = genderChoice;
        this.detailResultId = detailResultId;
    }

    public String getDepartureNumber() {
        return departureNumber;
    }

    public String getArrivalNumber() {
        return arrivalNumber;
    }

    public String getDate() {
        return date;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    /**
     * Never returns null: a null map yields a new empty HashMap, so loops need no null check.
     * Entries put into that returned map are not kept, though, because the field still holds null.
     */
    public Map<String, PassengerItemData> getPassengers() {
        return passengers == null ? new HashMap<>(0) : passengers;
    }

    public OrderContactData getContacts() {
        return contacts;
    }

    public UserChoiceGenderType getGenderChoice() {
        return genderChoice;
    }

    public String getDetailResultId() {
        return detailResultId;
    }
}
