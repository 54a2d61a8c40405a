/*
 * Holds the details of one hotel as the API sends them, decoded from JSON by
 * kotlinx.serialization, with @SerialName mapping the snake_case keys onto these properties.
 * Amenities, descriptions, images, policies, location, labels and deposits decode into their own
 * API model types.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only `type` has a default value, so a response without a "type" key decodes it as
 * HotelTypeApiModel.UNKNOWN. The other properties have no defaults, and only those marked nullable
 * accept a JSON null.
 */
@Serializable
class HotelDetailsApiModel(
    @SerialName("geo_id")
    val geoId: String,
    @SerialName("display_name")
    val displayName: String,
    val address: String,
    @SerialName("type")
    val type: HotelTypeApiModel = HotelTypeApiModel.UNKNOWN,
    @SerialName("check_in_time")
    val checkInTime: String,
    @SerialName("check_out_time")
    val checkOutTime: String,
    @SerialName("check_in_until_time")
    val checkInUntilTime: String?,

    val phones: List<String>,
    val emails: List<String>,
    @SerialName("postal_code")
    val postalCode: String,
    @SerialName("star_rating")
    val starRating: Int,
    val rating: Double,
    @SerialName("review_count")
    val reviewCount: Int,

    @SerialName("amenity_groups")
    val amenityGroups: List<AmenityGroupApiModel>,
    @SerialName("amenities_preview")
    val amenitiesPreview: AmenitiesPreviewApiModel?,

    val description: List<HotelDescriptionGroupApiModel>,
    val images: List<ImageApiModel>,
    val policy: List<HotelPolicyApiModel>,
    val geo: GeoApiModel,
    val alias: String,
    val labels: List<OfferLabelApiModel>?,
    val deposits: List<HotelDepositApiModel>
)
