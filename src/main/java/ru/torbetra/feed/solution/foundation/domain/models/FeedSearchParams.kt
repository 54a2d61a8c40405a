/*
 * What a feed searches for: the route and dates, travel class, products, voyagers, where and how
 * the feed was opened, and the filters chosen before it opened. A payload asks the feed to do one
 * more thing once it has searched: record the date choice that led to the search, or open an
 * avia offer.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoUnit
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.toNonEmptyMap

data class FeedSearchParams(
    val from: GeoPoint?,
    val to: GeoPoint,
    val date: LocalDate,
    val returnDate: LocalDate?,
    val travelClass: TravelClass,
    val feedTypeParams: FeedTypeParams,
    val voyagers: Voyagers,
    val sourceType: FeedSourceType,
    val launchMode: FeedLaunchMode,
    val preselectedFilters: Set<PreselectedFilter>,
    val payload: Payload? = null,
) : Serializable {

    val routeType: RouteType
        get() = if (returnDate == null) RouteType.ONE_WAY else RouteType.ROUND_TRIP

    /**
     * Nights from the date to the return date; 0 without a return date.
     */
    val nightsCount: Int
        get() = returnDate?.let { ChronoUnit.DAYS.between(date, it).toInt() } ?: 0

    /**
     * How many voyagers of each type the feed of the given type searches for; every type is
     * present, with 0 when absent.
     */
    fun getPassengersCount(feedType: FeedType): NonEmptyMap<PassengerType, Int> =
        voyagers.getVoyagersList(feedType).passengersCount().toNonEmptyMap()

    sealed interface Payload : Serializable {

        /** The search follows a date chosen from the given place. */
        data class DateChoosing(val source: FeedDateChoosingSource) : Payload

        /** Once the avia feed has its offers, the one with these voyages and departure opens. */
        data class OpenAviaOffer(
            val voyageNumbers: List<NonEmptyString>,
            val departureTime: LocalTime,
            val launchBduiBlockUUID: String?,
        ) : Payload
    }
}
