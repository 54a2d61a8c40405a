/*
 * Holds the one or two routes of an offer, sorted by the departure time of each route's source
 * segment, and derives facts about the whole trip from them. The subclasses supply the routes, and
 * the base class sorts them and exposes the result through list delegation. The total duration and
 * the flags are computed lazily, once, on first access.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.collections.sortedBy

public sealed class Routes<Route : TransportRoute<*>> private constructor(values: NonEmptyList<Route>) :
    NonEmptyList<Route> by values.sort() {

    public val forward: Route
        get() = first()

    public val back: Route
        get() = last()

    // Sum of the route durations in whole minutes; null when the sum is zero.
    public val totalDuration: Duration? by lazy {
        val resultMinutes = values.asSequence()
            .mapNotNull { it.duration }
            .fold(0L) { minutes, duration -> minutes + duration.toMinutes() }

        if (resultMinutes == 0L) {
            null
        } else {
            Duration.ofMinutes(resultMinutes)
        }
    }

    public val hasNightTransfer: Boolean by lazy {
        any { it.hasNightTransfer }
    }

    public val hasNextDeparturePointChange: Boolean by lazy {
        any { it.hasNextDeparturePointChange }
    }

    public data class OneWay<R : TransportRoute<*>>(
        public val route: R,
    ) : Routes<R>(nonEmptyListOf(route))

    public data class RoundTrip<R : TransportRoute<*>>(
        public val forwardRoute: R,
        public val returnRoute: R,
    ) : Routes<R>(nonEmptyListOf(forwardRoute, returnRoute))

    public fun isDepartureBefore(dateTime: ZonedDateTime): Boolean {
        /**
         * The comparison is strict, so a departure at exactly dateTime gives false.
         */
        return forward.sourceSegment.departureDateTime.isBefore(dateTime)
    }

    public fun isAllTransfersUnderDuration(durationRange: ClosedRange<Duration>): Boolean {
        forEach { route ->
            val transfersInfo = route.transfersInfo

            if (transfersInfo.isNullOrEmpty()) {
                // Routes with no transfer info pass the check, so routes with no transfers at all
                // return true.
                return@forEach
            }

            transfersInfo.forEach { info ->
                if (info.value !in durationRange) {
                    return false
                }
            }
        }

        return true
    }
}

private fun <R : TransportRoute<*>> NonEmptyList<R>.sort(): NonEmptyList<R> {
    return sortedBy { it.sourceSegment.departureDateTime }
}
