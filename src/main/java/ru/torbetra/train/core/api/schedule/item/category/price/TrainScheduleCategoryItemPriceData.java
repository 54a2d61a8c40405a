/*
 * With no constructor arguments or setters, its price, seat count and wagon type can only be
 * filled by reflection; seatsCount defaults to 0.
 */
package ru.torbetra.train.core.api.schedule.item.category.price;

import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.common.WagonType;

public class TrainScheduleCategoryItemPriceData {

    private Price price;
    private int seatsCount;
    private WagonType type;

    public Price getPrice() {
        return price;
    }

    public int getSeatsCount() {
        return seatsCount;
    }

    public WagonType getType() {
        return type;
    }
}
