/*
 * Holds per-offer option state in memory as a map from offer id to that offer's options. The map
 * sits in a MutableStateFlow, so collectors of offersOptionsFlow see every replacement. Writers
 * assign a whole new map through offersOptions, and toggleOfferOption derives that new map from
 * the current one.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.foundation.ext.flow.value

abstract class AbsTransportOffersOptionsRepoImpl<Offer : TransportOffer<*, *, *, *>, OfferOption : TransportOfferOption<Offer>> :
    TransportOffersOptionsRepo<Offer, OfferOption> {

    private val mutableStateFlow = MutableStateFlow<Map<String, TransportOfferOptions<Offer, OfferOption>>>(linkedMapOf())

    /**
     * This is a read-only view, so outside callers can observe the map but can only change it
     * through offersOptions.
     */
    override val offersOptionsFlow: Flow<Map<String, TransportOfferOptions<Offer, OfferOption>>> = mutableStateFlow.asStateFlow()

    override var offersOptions: Map<String, TransportOfferOptions<Offer, OfferOption>> by mutableStateFlow.value()

    override fun toggleOfferOption(offerId: String, offerOption: OfferOption) {
        offersOptions = offersOptions.toMutableMap().apply {
            // getValue throws NoSuchElementException when offerId has no entry, so an offer's
            // options must be stored before they are toggled. The map is copied instead of mutated
            // because a StateFlow emits only when the new value differs from the old one, and an
            // in-place change would not notify collectors.
            this[offerId] = offersOptions.getValue(offerId).toggleOption(offerOption)
        }
    }

}
