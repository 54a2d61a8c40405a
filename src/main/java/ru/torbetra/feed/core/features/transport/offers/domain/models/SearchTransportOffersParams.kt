/*
 * What a transport offers search is run with: the points' ids for that transport, their names,
 * the dates, the voyagers, the travel class, where the search came from and its id.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.foundation.domain.models.FeedSourceType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class SearchTransportOffersParams(
    val geoPoints: GeoPointsPair,
    val departurePointName: String,
    val arrivalPointName: String,
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val voyagers: NonEmptyList<Voyager>,
    val travelClass: TravelClass,
    val sourceType: FeedSourceType,
    val searchId: SearchId,
)
