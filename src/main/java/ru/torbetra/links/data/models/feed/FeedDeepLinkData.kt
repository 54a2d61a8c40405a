/*
 * Serializable deep link payload where only the destination and date are required; every other
 * property may be absent from input and then defaults to null. Filters are decoded through a
 * dedicated custom serializer.
 */
package ru.torbetra.links.data.models.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.links.data.models.DeepLinkDateTypeData
import ru.torbetra.links.data.models.DeepLinkLocationData
import ru.torbetra.links.data.models.DeepLinkPassengersParamsData
import ru.torbetra.links.data.models.FeedDeeplinkFiltersData
import ru.torbetra.links.serializers.FeedDeepLinkFiltersSerializer

/**
 * Keys fromLocation, toLocation and feedView map to from, to and representation; filters is the
 * only property that can be reassigned after decoding.
 */
@Serializable
internal class FeedDeepLinkData(
    @SerialName("fromLocation")
    val from: DeepLinkLocationData? = null,
    @SerialName("toLocation")
    val to: DeepLinkLocationData,
    val date: DeepLinkDateTypeData,
    val returnDate: DeepLinkDateTypeData? = null,
    val passengersParams: DeepLinkPassengersParamsData? = null,
    val serviceClass: String? = null,
    @SerialName("feedView")
    val representation: String? = null,
    @Serializable(with = FeedDeepLinkFiltersSerializer::class)
    var filters: FeedDeeplinkFiltersData? = null
)
