/*
 * Builds the variants block of a train offer. It returns null for offers that are not direct.
 * Otherwise it sorts the offer's variants by price and converts each one through
 * FeedTrainOfferVariantBuilderV2. The items go into an immutable list that is returned together
 * with the caller's representation.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariants
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.sortedWith
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainOfferVariantsBuilderV2 @Inject constructor(
    private val variantsBuilder: FeedTrainOfferVariantBuilderV2,
) {

    private companion object {

        // Cheapest first; variants without a price go last.
        private val offerVariantsComparator: Comparator<TrainOfferVariant<*>> = compareBy { variant ->
            when (val price = variant.price) {
                is Price.Present.Exact -> price.amount
                is Price.Present.Approximate -> price.amount
                // Mapping Absent to Double.MAX_VALUE puts it after every real amount. Exact and
                // approximate prices compete on raw amount alone, so an approximate 900 comes
                // before an exact 1000.
                Price.Absent -> Double.MAX_VALUE
            }
        }
    }

    fun build(
        offer: TrainOffer<*>,
        representation: FeedTransportOfferVariants.Representation,
    ): FeedTransportOfferVariants<TransportOfferVariant<*>>? {
        // A non-direct offer gets no variants block at all, and the caller receives null.
        if (!offer.isDirect()) return null

        // Sorting happens before mapping, so the built items keep the comparator's order.
        val items = offer.variants.sortedWith(offerVariantsComparator)
            .mapTo(immutableListBuilder()) { variantsBuilder.build(it) }
            .build()

        return FeedTransportOfferVariants(items, representation)
    }
}
