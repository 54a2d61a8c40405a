/*
 * What every train order carries, whether just booked or read from the order history: route,
 * times, train, car, seats and passengers, e-registration and the kind of ticket. Gson fills the
 * fields; the getters return them as read.
 */
package ru.torbetra.train.core.api.book.order;

import java.util.List;

import ru.torbetra.core.data.api.GenderType;
import ru.torbetra.train.core.api.common.ACSType;
import ru.torbetra.train.core.api.common.SeatsDataItem;
import ru.torbetra.train.core.api.common.TrainDateTime;
import ru.torbetra.train.core.api.common.WagonType;
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData;

/**
 * BookOrder extends this class and adds hash, contacts, additional info and upsales. A field added
 * here therefore appears in every booked order as well.
 */
public class OrderBase {

    private String departureStationCode;
    private String arrivalStationCode;
    private TrainDateTime departureDatetime;
    private TrainDateTime arrivalDatetime;
    private String trainNumber;
    private String tripTrainNumber;
    private String trainName;
    private String carNumber;
    private WagonType carType;
    private String serviceClass;
    private String carrier;
    private String providerDepartureName;
    private String providerArrivalName;
    private GenderType genderType;
    /**
     * This is a boxed Boolean, so it stays null when the answer leaves it out. hasEregistration
     * and epd are primitives and read as false in that case.
     */
    private Boolean laundryIncluded;
    private boolean hasEregistration;
    private boolean epd;
    private ACSType acsType;
    private List<OrderPassengerItemData> passengersData;
    private List<SeatsDataItem> seatsData;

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

    public String getTrainNumber() {
        return trainNumber;
    }

    public String getTripTrainNumber() {
        return tripTrainNumber;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public WagonType getCarType() {
        return carType;
    }

    public String getServiceClass() {
        return serviceClass;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getProviderDepartureName() {
        return providerDepartureName;
    }

    public String getProviderArrivalName() {
        return providerArrivalName;
    }

    public GenderType getGenderType() {
        return genderType;
    }

    /**
     * Returns the boxed value, which can be null. Unboxing it without a null check throws
     * NullPointerException.
     */
    public Boolean isLaundryIncluded() {
        return laundryIncluded;
    }

    /**
     * Returns false when the answer had no such field, because the primitive keeps its default.
     */
    public boolean isHasEregistration() {
        return hasEregistration;
    }

    public boolean isEpd() {
        return epd;
    }

    public ACSType getAcsType() {
        return acsType;
    }

    /**
     * The list is returned as read, or null if the answer had none. It is not copied, so changes
     * to it change this order.
     */
    public List<OrderPassengerItemData> getPassengersData() {
        return passengersData;
    }

    /**
     * Nothing here ties seatsData to passengersData by index. Each list is whatever the answer
     * held.
     */
    public List<SeatsDataItem> getSeatsData() {
        return seatsData;
    }
}
