/*
 * Filters train offers by price. It keeps only the variants whose amount lies in the chosen closed
 * range and rebuilds the offer from them. Currency and ranges live in the transport price base
 * class. The constructor lambda and updateVariants let the base create filters and sellable offers
 * of the concrete types.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import java.util.Currency
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportPriceFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AnyTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.emptyDoubleRange
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class TrainPriceFilter(
    currency: Currency = Price.defaultCurrency,
    chosenRange: ClosedRange<Double> = emptyDoubleRange,
    availableRange: ClosedRange<Double> = emptyDoubleRange,
) : AbsTransportPriceFilter<TrainOffer<*>, SellableTrainOffer, SellableTrainOfferVariant, TrainPriceFilter>(
    currency = currency,
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = { newCurrency, newChosenRange, newAvailableRange ->
        TrainPriceFilter(
            currency = newCurrency,
            chosenRange = newChosenRange,
            availableRange = newAvailableRange
        )
    },
), TrainFilter {

    // Uses one range both as the available bounds and as the chosen selection, with the default
    // currency.
    constructor(range: ClosedRange<Double>) : this(chosenRange = range, availableRange = range)

    // Returns a copy of the sellable offer that replaces only its variant list. The NonEmptyList
    // type guarantees that an empty list can never be set.
    override fun SellableTrainOffer.updateVariants(
        variants: NonEmptyList<SellableTrainOfferVariant>
    ): SellableTrainOffer = copy(
        variants = variants
    )

    override fun filter(offer: TrainOffer<*>): TrainOffer<*>? = when {
        // An unapplied filter returns the offer as it is, whatever prices its variants have.
        !isApplied -> offer
        else -> offer.variants.mapNotNull { offerVariant ->
            when (offerVariant) {
                is TrainOfferVariant.SingleTrain -> offerVariant.takeIf { chosenRange.contains(offerVariant.price.amount) }
                is TrainOfferVariant.SingleTrainHope -> (offerVariant.price as? Price.Present)?.amount?.let { amount -> offerVariant.takeIf { chosenRange.contains(amount) } }
                is TrainOfferVariant.SingleTrainUnsellable -> (offerVariant.price as? Price.Present)?.amount?.let { amount -> offerVariant.takeIf { chosenRange.contains(amount) } }
                else -> null
            }
        }.toNonEmptyListOrNull()?.let { filteredOfferVariantsNEList ->
            (offer as? AnyTrainOffer)?.copy(variants = filteredOfferVariantsNEList)
        }
    }
    companion object {
        /**
         * Shared instance with the default currency and an empty range for both the chosen and the
         * available bounds.
         */
        val EMPTY = TrainPriceFilter()
    }
}
