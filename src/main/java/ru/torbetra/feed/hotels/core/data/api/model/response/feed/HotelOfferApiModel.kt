/*
 * Describes one hotel offer in the feed response, decoded by kotlinx.serialization, with
 * SerialName mapping snake_case JSON keys onto Kotlin properties such as hash onto offerHash.
 * Nested API models hold the discount, amenity groups, images, location, features and room offers.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.FeaturesApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelTypeApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.ImageApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.LocationApiModel

/**
 * type, nearest_places, room_offers and labels may be missing from the JSON, and then become
 * UNKNOWN or an empty list. Nullable fields without defaults, such as discount or selection_name,
 * must still appear, even as null, unless the Json configuration relaxes this.
 */
@Serializable
internal data class HotelOfferApiModel(
    @SerialName("display_name") val displayName: String,
    val localization: String,
    @SerialName("star_rating") val starRating: Int,
    val discount: DiscountApiModel?,
    val rating: Double?,
    @SerialName("review_count") val reviewCount: Int,
    @SerialName("amenity_groups") val amenityGroups: List<AmenityGroupApiModel>,
    val images: List<ImageApiModel>?,
    val type: HotelTypeApiModel = HotelTypeApiModel.UNKNOWN,
    @SerialName("geo_id") val geoId: String,
    @SerialName("hash") val offerHash: String,
    @SerialName("nearest_places") val nearestPlaces: List<HotelNearestPlaceApiModel> = listOf(),
    @SerialName("room_offers") val roomOffers: List<HotelRoomOfferFeedApiModel> = emptyList(),
    val labels: List<HotelOfferLabelApiModel> = emptyList(),
    val location: LocationApiModel,
    val features: FeaturesApiModel,
    val description: List<String>?,
    @SerialName("details_query_params")
    val detailsQueryParams: Map<String, String>?,
    @SerialName("selection_name") val selectionName: String?,
)
