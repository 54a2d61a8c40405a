/*
 * Keeps the bus offer variants whose price lies in the chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportPriceFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.emptyDoubleRange
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import java.util.Currency

/**
 * The currency defaults to Price.defaultCurrency and both ranges to emptyDoubleRange. The
 * constructor reference passed as selfCreator returns BusPriceFilter, so anything the base builds
 * from it keeps the concrete type.
 */
class BusPriceFilter(
    currency: Currency = Price.defaultCurrency,
    chosenRange: ClosedRange<Double> = emptyDoubleRange,
    availableRange: ClosedRange<Double> = emptyDoubleRange,
) : AbsTransportPriceFilter<BusOffer, BusOffer, BusOfferVariant, BusPriceFilter>(
    currency = currency,
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::BusPriceFilter,
), BusFilter {

    /**
     * Rebuilds the offer around the surviving variants. The NonEmptyList parameter means an empty
     * variant list can never reach this copy.
     */
    override fun BusOffer.updateVariants(variants: NonEmptyList<BusOfferVariant>): BusOffer =
        copy(variants = variants)

    companion object {
        // Instance with every default: the default currency and both ranges empty.
        val EMPTY = BusPriceFilter()
    }
}
