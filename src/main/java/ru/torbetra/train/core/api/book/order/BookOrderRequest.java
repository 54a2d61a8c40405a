/*
 * The body of the booking call: the trip (stations, train number, date and time), passengers and
 * contacts, the seat choice, payment type and subscription, and the order hash of an earlier
 * booking that it replaces, if any.
 */
package ru.torbetra.train.core.api.book.order;

import java.util.List;

import ru.torbetra.train.core.api.common.order.OrderContactData;
import ru.torbetra.train.core.api.common.passenger.PassengerItemData;

/**
 * The constructor sets every field and the class has no setters. Only five fields have getters
 * here.
 */
public class BookOrderRequest {

    private String departureNumber;
    private String arrivalNumber;
    private String trainNumber;
    private String date;
    private String time;
    private List<PassengerItemData> passengers;
    private OrderContactData contacts;
    private boolean eregState;
    private String paymentType;
    private BookOrderUserChoice userChoice;
    private String orderHash;
    private BookSubscription subscription;
    private boolean supportsCash;
    private String detailResultId;

    /**
     * The first five parameters are all Strings, so swapping departure and arrival numbers, or
     * date and time, still compiles. Callers must keep this order.
     */
    public BookOrderRequest(String departureNumber, String arrivalNumber, String trainNumber, String date, String time,
            List<PassengerItemData> passengers, OrderContactData contacts, boolean eregState, String paymentType,
            BookOrderUserChoice userChoice, String orderHash, BookSubscription subscription, boolean supportsCash,
            String detailResultId) {
        this.departureNumber = departureNumber;
        this.arrivalNumber = arrivalNumber;
        this.trainNumber = trainNumber;
        this.date = date;
        this.time = time;
        // The list is stored by reference, not copied, so a caller that changes it later changes
        // this request too.
        this.passengers = passengers;
        this.contacts = contacts;
        this.eregState = eregState;
        this.paymentType = paymentType;
        this.userChoice = userChoice;
        this.orderHash = orderHash;
        this.subscription = subscription;
        this.supportsCash = supportsCash;
        this.detailResultId = detailResultId;
    }

    public String getDepartureNumber() {
        return departureNumber;
    }

    public String getArrivalNumber() {
        return arrivalNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * This may be null. BookOrderUserChoice.nonRefundableInclude is a var, so the returned choice
     * can still be changed after the request is built.
     */
    public BookOrderUserChoice getUserChoice() {
        return userChoice;
    }

    public String getDetailResultId() {
        return detailResultId;
    }
}
