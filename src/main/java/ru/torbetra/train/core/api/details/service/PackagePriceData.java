/*
 * Holds a full price and a discount price for a package; the discount getter is marked deprecated.
 */
package ru.torbetra.train.core.api.details.service;

import ru.torbetra.train.core.api.common.Price;

public class PackagePriceData {

    private Price full;

    private Price discount;

    public Price getFull() {
        return full;
    }

    @Deprecated
    public Price getDiscount() {
        return discount;
    }
}
