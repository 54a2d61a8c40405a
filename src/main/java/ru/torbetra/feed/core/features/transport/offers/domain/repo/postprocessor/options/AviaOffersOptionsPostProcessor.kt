/*
 * Names the options post-processor interface fixed to avia offers and avia options, the type the
 * avia Impl class implements.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption

typealias AviaOffersOptionsPostProcessor =
    TransportOffersOptionsPostProcessor<AviaOffer, AviaOfferOption>
