/*
 * Contract for turning feed search parameters and a chosen avia offer into the avia models.
 * mapToSearchedTicket builds a SearchedTicket from the parameters, the offer, the selected variant
 * and its set of warnings. mapToSearchParameters builds SearchParameters from the parameters
 * alone.
 */
package ru.torbetra.feed.integration.domain.mappers

import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.SearchedTicket
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

internal interface AviaWizardParamsMapper {
    fun mapToSearchedTicket(
        params: FeedSearchParams,
        offer: AviaOffer,
        offerVariant: AviaOfferVariant,
        warnings: Set<Warning>
    ): SearchedTicket

    fun mapToSearchParameters(params: FeedSearchParams): SearchParameters
}
