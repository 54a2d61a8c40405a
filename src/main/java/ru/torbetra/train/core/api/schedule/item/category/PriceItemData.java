/*
 * Holds a seat count with a price and a price-with-passengers. seatsCount is a primitive, so it
 * reads 0 when the JSON lacks it. Only priceWithPassengers can be replaced after construction,
 * through its setter.
 */
package ru.torbetra.train.core.api.schedule.item.category;

import ru.torbetra.train.core.api.common.Price;

public class PriceItemData {

    private int seatsCount;
    private Price price;
    private Price priceWithPassengers;

    public PriceItemData() {
    }

    public PriceItemData(int seatsCount, Price price, Price priceWithPassengers) {
        this.seatsCount = seatsCount;
        this.price = price;
        this.priceWithPassengers = priceWithPassengers;
    }

    public int getSeatsCount() {
        return seatsCount;
    }

    public Price getPrice() {
        return price;
    }

    public Price getPriceWithPassengers() {
        return priceWithPassengers;
    }


    public void setPriceWithPassengers(Price priceWithPassengers) {
        this.priceWithPassengers = priceWithPassengers;
    }
}
