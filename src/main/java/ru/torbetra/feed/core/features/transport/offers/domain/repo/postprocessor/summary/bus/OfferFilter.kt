/*
 * A predicate over one offer, used to pick the offers that a summary criterion counts.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus

internal fun interface OfferFilter<in OFFER> {
    operator fun invoke(offer: OFFER): Boolean
}
