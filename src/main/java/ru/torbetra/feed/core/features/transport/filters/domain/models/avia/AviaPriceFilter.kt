/*
 * Keeps the avia offer variants whose price lies in the chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportPriceFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.emptyDoubleRange
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import java.util.Currency

/**
 * The defaults are Price.defaultCurrency and emptyDoubleRange for both ranges. The base class
 * works on AviaOfferVariant entries and rebuilds offers through updateVariants below.
 */
class AviaPriceFilter(
    currency: Currency = Price.defaultCurrency,
    chosenRange: ClosedRange<Double> = emptyDoubleRange,
    availableRange: ClosedRange<Double> = emptyDoubleRange,
) : AbsTransportPriceFilter<AviaOffer, AviaOffer, AviaOfferVariant, AviaPriceFilter>(
    currency = currency,
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::AviaPriceFilter,
), AviaFilter {

    // One range as both the available bounds and the chosen selection, with the default currency.
    constructor(valuesRange: ClosedRange<Double>) : this(chosenRange = valuesRange, availableRange = valuesRange)

    /**
     * Receives a NonEmptyList, so the rebuilt offer always keeps at least one variant; copy leaves
     * every other offer field as it was.
     */
    override fun AviaOffer.updateVariants(variants: NonEmptyList<AviaOfferVariant>): AviaOffer =
        copy(variants = variants)

    /**
     * EMPTY is the all-defaults instance, used by AviaFilters.fromSet when no price filter is
     * given.
     */
    companion object {
        val EMPTY = AviaPriceFilter()
    }
}
