/*
 * Supplies avia offer options by handing the avia options repo and a factory to the shared base
 * processor, and replaces only the per-offer step that decides which options an avia offer gets.
 * Each offer yields at most one option, a baggage variant, so the options list has zero or one
 * entry. The other interface methods come from the base class.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo

internal class AviaOffersOptionsPostProcessorImpl @Inject constructor(
    offersOptionsRepo: TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>,
) : AbsTransportOffersOptionsPostProcessor<AviaOffer, AviaOfferOption, AviaOffersOptionsPostProcessorImpl>(
    offersOptionsRepo = offersOptionsRepo,
    selfCreator = AviaOffersOptionsPostProcessorImpl::from,
), AviaOffersOptionsPostProcessor {

    /**
     * Never returns null: when createOrNull gives null for an offer, the result still wraps that
     * offer, just with an empty options list.
     */
    override suspend fun generateOptionsForOffer(offer: AviaOffer): TransportOfferOptions<AviaOffer, AviaOfferOption> {
        val options = buildList<AviaOfferOption> {
            AviaOfferOptionWithBaggage.createOrNull(offer)?.let { add(it) }
        }
        return TransportOfferOptions(
            options = options,
            offer = offer
        )
    }

    companion object {
        private fun from(offersOptionsRepo: TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>) =
            AviaOffersOptionsPostProcessorImpl(offersOptionsRepo)
    }
}
