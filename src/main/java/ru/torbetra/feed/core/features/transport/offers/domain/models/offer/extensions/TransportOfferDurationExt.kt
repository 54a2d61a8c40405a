/*
 * Finds the offer with the shortest total route duration and returns its id paired with that
 * duration.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions

import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

public fun <OFFER : TransportOffer<*, *, *, *>> Sequence<OFFER>.fastestOffer(): Pair<String, Duration>? =
    mapNotNull(fastestOfferSelector<OFFER>()).minByOrNull { (_, duration) -> duration }

public fun <OFFER : TransportOffer<*, *, *, *>> Collection<OFFER>.fastestOffer(): Pair<String, Duration>? =
    mapNotNull(fastestOfferSelector<OFFER>()).minByOrNull { (_, duration) -> duration }

private inline fun <OFFER : TransportOffer<*, *, *, *>> fastestOfferSelector(): (OFFER) -> Pair<String, Duration>? {
    // Non-sellable offers, and offers without a total duration, map to null and are dropped. If
    // none are left, the result is null.
    return { offer: OFFER ->
        val duration = offer.asSellable()?.routes?.totalDuration
        duration?.let { offer.id to it }
    }
}
