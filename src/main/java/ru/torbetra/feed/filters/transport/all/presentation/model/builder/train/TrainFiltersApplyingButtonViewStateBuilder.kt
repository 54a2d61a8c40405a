/*
 * Supplies the train-specific minimum-price text for the filters applying button. The rest of the
 * button state comes from the shared base builder it extends.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestAnyOfferPrice
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.TransportFiltersApplyingButtonViewStateBuilder
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class TrainFiltersApplyingButtonViewStateBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
) : TransportFiltersApplyingButtonViewStateBuilder(priceFormatter) {

    override fun formatMinPrice(offers: NonEmptyList<TransportOffer<*, *, *, *>>): String {
        // Takes the cheapest price across all offers in the non-empty list and formats it. If no
        // price is found, the text is an empty string.
        return offers.cheapestAnyOfferPrice()?.let { priceFormatter.format(it) } ?: ""
    }
}
