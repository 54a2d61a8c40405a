/*
 * Binds the shared in-memory options store to avia offers and options through an injectable
 * no-argument constructor, giving each instance its own options map.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.options

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo

class AviaOffersOptionsRepoImpl @Inject constructor() :
    AbsTransportOffersOptionsRepoImpl<AviaOffer, AviaOfferOption>(),
    TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>
