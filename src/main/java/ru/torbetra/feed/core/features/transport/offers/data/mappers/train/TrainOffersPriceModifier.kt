/*
 * Recalculates the price amount of every offer variant in raw API offers for a given list of
 * voyagers, using TransportPriceRecalculator. Results are new objects built with copy; keys and
 * all other fields keep their values.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.data.TransportPriceRecalculator
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.OfferApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantApiModel
import ru.torbetra.feed.solution.foundation.domain.models.Voyager

/**
 * Modifies api model - price value (modifying is using recalculator) in offerVariants
 * */
internal class TrainOffersPriceModifier @Inject constructor(
    private val priceRecalculator: TransportPriceRecalculator,
) {
    /**
     * An empty map yields an empty map. Every offer keeps its key, and only its variant list is
     * replaced.
     */
    fun recalculateOffersPrice(
        offers: Map<String, OfferApiModel>,
        voyagers: List<Voyager>,
    ): Map<String, OfferApiModel> = offers.mapValues { (_, offer) ->
        offer.copy(
            offerVariants = offer.offerVariants.map {
                modifyVariant(it, voyagers)
            },
        )
    }

    private fun modifyVariant(
        variant: OfferVariantApiModel,
        voyagers: List<Voyager>,
    ): OfferVariantApiModel = variant.copy(
        price = variant.price.run {
            // Only value.amount changes; the rest of the price and of its value is copied over.
            copy(
                value = value.copy(
                    amount = priceRecalculator.calculate(value.amount, voyagers),
                ),
            )
        },
    )
}
