/*
 * Binds the shared in-memory options store to bus offers and options through an injectable
 * no-argument constructor, giving each instance its own options map.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.options

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo

class BusOffersOptionsRepoImpl @Inject constructor() :
    AbsTransportOffersOptionsRepoImpl<BusOffer, BusOfferOption>(),
    TransportOffersOptionsRepo<BusOffer, BusOfferOption>
