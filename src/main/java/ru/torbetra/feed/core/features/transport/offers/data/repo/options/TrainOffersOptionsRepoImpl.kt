/*
 * Binds the shared in-memory options store to train offers of any inner type and their options
 * through an injectable no-argument constructor, giving each instance its own map.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.options

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo

class TrainOffersOptionsRepoImpl @Inject constructor() :
    AbsTransportOffersOptionsRepoImpl<TrainOffer<*>, TrainOfferOption>(),
    TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption>
