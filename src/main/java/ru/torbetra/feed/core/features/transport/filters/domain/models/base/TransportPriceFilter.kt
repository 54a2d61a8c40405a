/*
 * Range filter over Double prices whose bounds are tied to a currency.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import java.util.Currency

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

interface TransportPriceFilter<Offer : TransportOffer<*, *, *, *>> :
    ValuesRangeFilter<Double, Offer> {

    /** Возвращает валюту */
    val currency: Currency
}
