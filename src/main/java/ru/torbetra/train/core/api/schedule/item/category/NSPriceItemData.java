/*
 * Holds a price and a price-with-passengers. Only priceWithPassengers can be changed after
 * construction, through its setter. Both fields start null on the no-arg path.
 */
package ru.torbetra.train.core.api.schedule.item.category;

import ru.torbetra.train.core.api.common.Price;

public class NSPriceItemData {


    private Price price;
    private Price priceWithPassengers;

    public NSPriceItemData() {
    }

    public NSPriceItemData(Price price, Price priceWithPassengers) {
        this.price = price;
        this.priceWithPassengers = priceWithPassengers;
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
