/*
 * Narrows a transport offer to the variants whose price lies in the chosen range, building on the
 * range-filter base that stores the chosen and available ranges. filter turns the offer into its
 * sellable form, keeps the matching variants and hands them to updateVariants to rebuild the
 * offer. The currency is passed to every recreated instance.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import java.util.Currency
import kotlin.ranges.ClosedRange

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.emptyDoubleRange
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList

abstract class AbsTransportPriceFilter<
    OFFER : TransportOffer<*, *, *, *>,
    SELLABLE_OFFER : SellableTransportOffer<*, *, SELLABLE_VARIANT, *>,
    SELLABLE_VARIANT : SellableTransportOfferVariant,
    SELF : AbsTransportPriceFilter<OFFER, SELLABLE_OFFER, SELLABLE_VARIANT, SELF>
    >(
    override val currency: Currency,
    chosenRange: ClosedRange<Double>,
    availableRange: ClosedRange<Double>,
    selfCreator: (Currency, ClosedRange<Double>, ClosedRange<Double>) -> SELF
) : AbsValuesRangeFilter<Double, OFFER, SELF>(
    chosenRange = chosenRange,
    availableRange = availableRange,
    nullValuesRange = emptyDoubleRange,
    filterName = "Price",
    // The currency is kept when the base filter recreates itself with new ranges
    selfCreator = { chosen, available -> selfCreator(currency, chosen, available) },
), ValuesRangeFilter<Double, OFFER>, TransportPriceFilter<OFFER> {

    // Implementations return the offer rebuilt with only the given variants, or null to drop it;
    // the list always holds at least one variant.
    protected abstract fun SELLABLE_OFFER.updateVariants(
        variants: NonEmptyList<SELLABLE_VARIANT>
    ): SELLABLE_OFFER?

    override fun filter(offer: OFFER): OFFER? {
        return if (!isApplied) {
            offer
        } else {
            val filtrationOffer = offer.asSellable()
            // While the filter is applied, an offer whose sellable form is not a
            // SellableTransportOffer has no prices to test, so it is excluded.
            if (filtrationOffer !is SellableTransportOffer<*, *, *, *>) {
                null
            } else {
                // For example, a chosen range of 1000.0..3000.0 with variant prices 800, 1500 and
                // 2500 keeps the last two. If no variant matches, the empty list becomes null and
                // the offer is dropped.
                filtrationOffer
                    .variants.mapNotNull { variant ->
                        variant.takeIf { chosenRange.contains(variant.price.amount) }
                    }.toNonEmptyListOrNull()
                    ?.let {
                        @Suppress("UNCHECKED_CAST")
                        (filtrationOffer as SELLABLE_OFFER)
                            .updateVariants(variants = it as NonEmptyList<SELLABLE_VARIANT>) as OFFER
                    }
            }
        }
    }

}
