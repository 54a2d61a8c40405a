/*
 * Names the options post-processor interface fixed to train offers of any type argument and train
 * options, the type the train Impl implements.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption

typealias TrainOffersOptionsPostProcessor =
    TransportOffersOptionsPostProcessor<TrainOffer<*>, TrainOfferOption>
