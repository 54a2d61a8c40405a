/*
 * Defines an optional feature of a transport offer: selection, availability and changeability
 * flags plus an extra price, kept in sync from an offer and applied to narrow it.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.Price

interface TransportOfferOption<Offer : TransportOffer<*, *, *, *>> {

    val isSelected: Boolean

    val isChangeable: Boolean

    val isAvailable: Boolean

    val additionalPrice: Price.Present.Exact?

    fun update(offer: Offer): TransportOfferOption<Offer>
    fun apply(offer: Offer): Offer
    fun applySelection(isSelected: Boolean): TransportOfferOption<Offer>
}
