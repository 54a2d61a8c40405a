/*
 * The switches of the hotels feed that the host sets: whether the feed is loaded as elements
 * (offers, texts and headers) or as offers only, through the older request.
 */
package ru.torbetra.feed.hotels.core.contract

class HotelsFeedFeatureConfig(
    val isHotelsFeedWithElementsEnabled: Boolean,
)
