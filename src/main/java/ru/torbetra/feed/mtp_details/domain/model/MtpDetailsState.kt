/*
 * Holds one offer together with its option lists keyed by offer id, the same map shape the options
 * interactor publishes.
 */
package ru.torbetra.feed.mtp_details.domain.model

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption

internal data class MtpDetailsState(
    val offer: MtpOffer,
    val options: Map<String, List<TransportOfferOption<*>>>,
)
