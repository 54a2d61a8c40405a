/*
 * Provides the train options post-processor by handing the train options repo and a factory to the
 * shared base class. With no overrides, all interface behaviour comes from the base class, and the
 * star projection lets it accept train offers of any type argument.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo

internal class TrainOffersOptionsPostProcessorImpl @Inject constructor(
    offersOptionsRepo: TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption>,
) : AbsTransportOffersOptionsPostProcessor<TrainOffer<*>, TrainOfferOption, TrainOffersOptionsPostProcessorImpl>(
    offersOptionsRepo = offersOptionsRepo,
    selfCreator = TrainOffersOptionsPostProcessorImpl::from,
), TrainOffersOptionsPostProcessor {

    companion object {
        /**
         * Passed to the base class as selfCreator, and private, so only that reference builds
         * new instances this way.
         */
        private fun from(offersOptionsRepo: TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption>) =
            TrainOffersOptionsPostProcessorImpl(offersOptionsRepo)
    }
}
