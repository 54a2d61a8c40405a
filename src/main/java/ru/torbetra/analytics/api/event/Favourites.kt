/*
 * Reports the profile favourites tap with the count under hotels_offers_count, sent as a raw
 * value.
 */
package ru.torbetra.analytics.api.event

internal class Favourites(
    favouritesCount: Int
) : BaseUserWayEvent(
    eventName = "profile_favs_click",
    eventType = EventType.ACTION
) {
    init {
        addParametersMapDeprecated(mapOf("hotels_offers_count" to favouritesCount))
    }
}
