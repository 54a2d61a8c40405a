/*
 * Declares the contract that each transport options post-processor meets, with one per offer type
 * through the aliases beside it. The Option bound ties each option type to its own offer type, so
 * one transport's options cannot attach to another's offers. Three methods return maps keyed by
 * String, and one builds options for a single offer.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions

interface TransportOffersOptionsPostProcessor<Offer : TransportOffer<*, *, *, *>, Option : TransportOfferOption<Offer>> {

    suspend fun generateOffersOptions(offers: List<Offer>): Map<String, TransportOfferOptions<Offer, Option>>

    suspend fun generateOptionsForOffer(offer: Offer): TransportOfferOptions<Offer, Option>

    suspend fun getActualOffersOptions(): Map<String, TransportOfferOptions<Offer, Option>>

    suspend fun updateOptions(offers: List<Offer>): Map<String, TransportOfferOptions<Offer, Option>>
}
