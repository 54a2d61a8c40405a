/*
 * Ties one price to the passenger tariff type, the price options and the seat numbers it applies
 * to. This lets the prices of a CarInfo be split by tariff and options.
 */
package ru.torbetra.train.core.api.details;

import java.util.List;

import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType;
import ru.torbetra.train.core.api.details.car.CarPriceOptions;

public class SeatPriceData {

    private PassengerTariffType passengerType;
    private CarPriceOptions options;
    private List<String> seats;
    private Price price;

    public PassengerTariffType getPassengerType() {
        return passengerType;
    }

    public CarPriceOptions getOptions() {
        return options;
    }

    public List<String> getSeats() {
        return seats;
    }

    public Price getPrice() {
        return price;
    }
}
