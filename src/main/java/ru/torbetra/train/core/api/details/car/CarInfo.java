/*
 * Describes one car of a train: its number, metadata code, free seats, prices split by tariff and
 * options, seats grouped by gender choice, and provider and scheme strings. All fields are read
 * through getters. Only the gender map getter substitutes a value when its field is null.
 */
package ru.torbetra.train.core.api.details.car;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType;
import ru.torbetra.train.core.api.details.SeatPriceData;

/**
 * Вагон
 */
public class CarInfo {

    private String number;
    private String carMetadataCode;
    private List<String> availableSeats;
    private boolean hasEregistration;

    private List<SeatPriceData> prices;
    private Map<UserChoiceGenderType, List<String>> genderSeatList;

    private String provider;
    private String schemeVersion;
    private String schemeStrategy;
    private List<String> tariffs;


    public String getNumber() {
        return number;
    }

    public String getCarMetadataCode() {
        return carMetadataCode;
    }

    public List<String> getAvailableSeats() {
        return availableSeats;
    }

    public boolean isHasEregistration() {
        return hasEregistration;
    }

    public List<SeatPriceData> getPrices() {
        return prices;
    }

    /**
     * Returns a new empty map instead of null, so callers can look up or iterate without a null
     * check. Anything written into that empty map is not kept on the car.
     */
    public Map<UserChoiceGenderType, List<String>> getGenderSeatList() {
        return genderSeatList == null ? new HashMap<UserChoiceGenderType, List<String>>(0) : genderSeatList;
    }

    public String getProvider() {
        return provider;
    }

    public String getSchemeVersion() {
        return schemeVersion;
    }

    public String getSchemeStrategy() {
        return schemeStrategy;
    }

    public List<String> getTariffs() {
        return tariffs;
    }
}
