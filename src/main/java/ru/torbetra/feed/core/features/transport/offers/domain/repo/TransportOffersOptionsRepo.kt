/*
 * Declares a holder of per-offer option sets, a String-keyed map that can be replaced whole,
 * observed as a Flow, or changed one option at a time through toggleOfferOption with an offer id.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions

public interface TransportOffersOptionsRepo<
    Offer : TransportOffer<*, *, *, *>,
    Option : TransportOfferOption<Offer>,
    > {
    /**
     * A var, so callers can swap the entire map in one assignment, unlike toggleOfferOption, which
     * takes one option for one offer id.
     */
    public var offersOptions: Map<String, TransportOfferOptions<Offer, Option>>
    public val offersOptionsFlow: Flow<Map<String, TransportOfferOptions<Offer, Option>>>

    public fun toggleOfferOption(offerId: String, offerOption: Option)
}
