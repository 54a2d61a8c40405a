/*
 * Holds everything needed to open a search feed from a deep link: the route, dates, passengers,
 * travel class, display mode, optional filters and the tab to land on. Only the origin, return
 * date and filters may be absent. Filters is a var, so it can be replaced after construction while
 * every other field stays fixed.
 */
package ru.torbetra.links.domain.models

import org.threeten.bp.LocalDate
import ru.torbetra.core.ext.FeedRepresentation
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.links.domain.models.feed_filters.FeedDeepLinkFilters

/**
 * Models for feed deeplink
 *
 * @property from - point of departure. Can be null
 * @property to - destination
 * @property date - date of departure
 * @property returnDate - return date
 * @property passengers count of passengers
 * @property travelClass feed travel class
 * @property representation feed representation
 * @property filters feed filters
 * @property feedType feed type
 */
data class FeedDeepLink(
    val from: DeepLinkLocation?,
    val to: DeepLinkLocation,
    val date: LocalDate,
    val returnDate: LocalDate?,
    val passengers: DeepLinkPassengers,
    val travelClass: TravelClass,
    val representation: FeedRepresentation,
    var filters: FeedDeepLinkFilters?,
    val feedType: FeedType
) : DeepLink {

    /**
     * Tab on which the feed should be opened
     */
    enum class FeedType {
        /**
         * A link carries exactly one non-null FeedType, so it always selects a single tab.
         */
        COMMON,
        AVIA,
        BUS,
        TRAIN,
        HOTELS
    }
}
