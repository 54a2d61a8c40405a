/*
 * Provides the bus options post-processor by handing the bus options repo and a factory to the
 * shared base class. It overrides nothing, so every interface method, per-offer option generation
 * included, runs as the base class defines it.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo

internal class BusOffersOptionsPostProcessorImpl @Inject constructor(
    offersOptionsRepo: TransportOffersOptionsRepo<BusOffer, BusOfferOption>,
) : AbsTransportOffersOptionsPostProcessor<BusOffer, BusOfferOption, BusOffersOptionsPostProcessorImpl>(
    offersOptionsRepo = offersOptionsRepo,
    selfCreator = BusOffersOptionsPostProcessorImpl::from,
), BusOffersOptionsPostProcessor {

    companion object {
        /**
         * Passed to the base class as selfCreator, and private, so only that reference builds
         * new instances this way.
         */
        private fun from(offersOptionsRepo: TransportOffersOptionsRepo<BusOffer, BusOfferOption>) =
            BusOffersOptionsPostProcessorImpl(offersOptionsRepo)
    }
}
