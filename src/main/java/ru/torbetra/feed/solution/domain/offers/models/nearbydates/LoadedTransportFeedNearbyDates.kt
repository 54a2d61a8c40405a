/*
 * Gives TransportFeedNearbyDates its own distinct type, so the compiler rejects mixing the two.
 */
package ru.torbetra.feed.solution.domain.offers.models.nearbydates

@JvmInline
value class LoadedTransportFeedNearbyDates(
    val value: TransportFeedNearbyDates,
)
