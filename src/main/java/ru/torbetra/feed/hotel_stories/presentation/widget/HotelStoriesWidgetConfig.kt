/*
 * Configures the hotel stories widget with a hotel geo id, page and feature flags; both classes
 * are Serializable so the nested Features serialize too.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget

import java.io.Serializable

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

class HotelStoriesWidgetConfig(
    val hotelGeoId: HotelGeoId,
    val page: String,
    val features: Features = Features(hasSuccessScreen = true),
) : Serializable {

    class Features(
        val hasSuccessScreen: Boolean,
    ) : Serializable
}
