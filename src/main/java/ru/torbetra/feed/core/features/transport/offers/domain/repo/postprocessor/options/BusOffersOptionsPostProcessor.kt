/*
 * Names the options post-processor interface fixed to bus offers and bus options, the type the bus
 * Impl class implements.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption

typealias BusOffersOptionsPostProcessor =
    TransportOffersOptionsPostProcessor<BusOffer, BusOfferOption>
