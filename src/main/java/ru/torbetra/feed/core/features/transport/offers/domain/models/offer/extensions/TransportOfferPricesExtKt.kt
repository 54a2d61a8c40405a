/*
 * Picks the lowest-priced transport offer, or that offer's price or total duration, from sequences
 * and collections of offers. General entry points pass each offer through
 * SellableTransportOffer.of, drop the null results, and rank what remains by the amount of its
 * cheapest sellable variant. The NonEmptyCollection overloads skip that conversion and return
 * non-null winners, since their input always holds at least one element. The direct variants keep
 * only offers whose isDirect is true before ranking.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions

import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.collections.takeIfNotEmpty
import ru.torbetra.foundation.models.collections.NonEmptyCollection

/**
 * Returns null through minByOrNull when the input is empty or every offer converts to null. For
 * example, with amounts 120.0 and 95.5, the 95.5 offer wins.
 */
fun <OFFER : TransportOffer<*, *, *, *>> Sequence<OFFER>.cheapestSellableOffer(): SellableTransportOffer<*, *, *, *>? =
    mapNotNull(sellableOfferSelector()).minByOrNull(minPriceSelector())

fun <OFFER : TransportOffer<*, *, *, *>> Sequence<OFFER>.cheapestSellableDirectOffer(): SellableTransportOffer<*, *, *, *>? =
    mapNotNull(sellableOfferSelector()).filter { it.isDirect() }.minByOrNull(minPriceSelector())

fun <OFFER : TransportOffer<*, *, *, *>> Sequence<OFFER>.cheapestSellableOfferPrice(): Price.Present.Exact? =
    cheapestSellableOffer()?.cheapestSellableVariant?.price

/**
 * Returns null when no sellable direct offer exists or when the cheapest one has no total route
 * duration. It does not fall back to a pricier offer that does have a duration.
 */
fun <OFFER : TransportOffer<*, *, *, *>> Sequence<OFFER>.cheapestSellableDirectOfferDuration(): Pair<String, Duration>? {
    val cheapestOffer = cheapestSellableDirectOffer()
    return cheapestOffer?.routes?.totalDuration?.let { cheapestOffer.id to it }
}

/**
 * Ranks every offer, including those the sellable conversion would drop, so the winner lacks a
 * price only when no offer has one.
 */
fun <OFFER : TransportOffer<*, *, *, *>> NonEmptyCollection<OFFER>.cheapestAnyOffer(): TransportOffer<*, *, *, *> =
    minBy(minPriceAnySelector())

fun <OFFER : TransportOffer<*, *, *, *>> NonEmptyCollection<OFFER>.cheapestAnyOfferPrice(): Price.Present? =
    cheapestAnyOffer().cheapestVariant?.price

fun <OFFER : SellableTransportOffer<*, *, *, *>> NonEmptyCollection<OFFER>.cheapestOffer(): SellableTransportOffer<*, *, *, *> =
    minBy(minPriceSelector())

/**
 * takeIfNotEmpty turns the filtered result into null when no offer is direct, so minBy never runs
 * on an empty list.
 */
fun <OFFER : SellableTransportOffer<*, *, *, *>> NonEmptyCollection<OFFER>.cheapestDirectOffer(): SellableTransportOffer<*, *, *, *>? =
    filter { it.isDirect() }.takeIfNotEmpty()?.minBy(minPriceSelector())

fun <OFFER : SellableTransportOffer<*, *, *, *>> NonEmptyCollection<OFFER>.cheapestOfferPrice(): Price.Present.Exact =
    cheapestOffer().cheapestSellableVariant.price

fun <OFFER : SellableTransportOffer<*, *, *, *>> NonEmptyCollection<OFFER>.cheapestDirectOfferPrice(): Price.Present.Exact? =
    cheapestDirectOffer()?.cheapestSellableVariant?.price

/**
 * Takes the duration from the cheapest offer overall, whether direct or not. Returns null only
 * when that offer's routes report no total duration.
 */
fun <OFFER : SellableTransportOffer<*, *, *, *>> NonEmptyCollection<OFFER>.cheapestOfferDuration(): Pair<String, Duration>? {
    val cheapestOffer = cheapestOffer()
    return cheapestOffer.routes.totalDuration?.let { cheapestOffer.id to it }
}

/**
 * Uses the same ranking as the Sequence overload, but mapNotNull builds an intermediate list
 * eagerly.
 */
fun <OFFER : TransportOffer<*, *, *, *>> Collection<OFFER>.cheapestSellableOffer(): SellableTransportOffer<*, *, *, *>? =
    mapNotNull(sellableOfferSelector()).minByOrNull(minPriceSelector())

fun <OFFER : TransportOffer<*, *, *, *>> Collection<OFFER>.cheapestSellableDirectOffer(): SellableTransportOffer<*, *, *, *>? =
    mapNotNull(sellableOfferSelector()).filter { it.isDirect() }.minByOrNull(minPriceSelector())

fun <OFFER : TransportOffer<*, *, *, *>> Collection<OFFER>.cheapestSellableOfferPrice(): Price.Present.Exact? =
    cheapestSellableOffer()?.cheapestSellableVariant?.price

fun <OFFER : TransportOffer<*, *, *, *>> Collection<OFFER>.cheapestSellableDirectOfferPrice(): Price.Present.Exact? =
    cheapestSellableDirectOffer()?.cheapestSellableVariant?.price

private fun <OFFER : TransportOffer<*, *, *, *>> sellableOfferSelector(): (OFFER) -> SellableTransportOffer<*, *, *, *>? =
    { it.asSellable() }

/**
 * Reads cheapestSellableVariant without a null check, so this selector suits only sellable offers;
 * minPriceAnySelector covers offers that may lack a price.
 */
private fun <OFFER : SellableTransportOffer<*, *, *, *>> minPriceSelector(): (OFFER) -> Double =
    { it.cheapestSellableVariant.price.amount }

// Offers without a price are ranked after all priced ones.
private fun <OFFER : TransportOffer<*, *, *, *>> minPriceAnySelector(): (OFFER) -> Double =
    { it.cheapestVariant?.price?.amount ?: Double.MAX_VALUE }
