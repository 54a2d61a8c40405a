/*
 * Wraps a single Price with no setter; it is null unless filled reflectively.
 */
package ru.torbetra.train.core.api.schedule.item.change;

import ru.torbetra.train.core.api.common.Price;

public class ChangeCategory {
    private Price price;

    public Price getPrice() {
        return price;
    }
}
