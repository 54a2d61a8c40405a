/*
 * Describes one accommodation in an offer pack as Gson reads it. It holds an identity hash, a type
 * string, a geo id and geo type, an address and check-in and check-out strings. It also holds
 * optional star and guest ratings, images, rate info with its rooms, optional badges and legal
 * conditions, which reuse the transport fare condition model.
 */
package ru.torbetra.checkout.core.data.api.models.offer.accommodation

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.base.BadgeApiModel
import ru.torbetra.checkout.core.data.api.models.base.RatingApiModel
import ru.torbetra.checkout.core.data.api.models.offer.transport.fare_info.ConditionApiModel

/**
 * Check-in and check-out stay raw strings, so any date parsing happens outside this model; images
 * and rateInfo are non-null, while ratings, badges and legalInfo may be absent.
 */
class AccommodationApiModel(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("geoId")
    val geoId: String,
    @SerializedName("geoType")
    val geoType: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("checkin")
    val checkin: String,
    @SerializedName("checkout")
    val checkout: String,
    @SerializedName("starRating")
    val starRating: StarRatingApiModel?,
    @SerializedName("rating")
    val rating: RatingApiModel?,
    @SerializedName("images")
    val images: List<ImageApiModel>,
    @SerializedName("rateInfo")
    val rateInfo: RateInfoApiModel,
    @SerializedName("badges")
    val badges: List<BadgeApiModel>?,
    @SerializedName("legalInfo")
    val legalInfo: ConditionApiModel?
){

    /**
     * Known values for type. Each constant equals its own name, and HOTEL_CONTENT_TYPE_UNKNOWN is
     * just one listed value, not a default this class applies.
     */
    object Type {
        const val HOTEL_CONTENT_TYPE_HOTEL = "HOTEL_CONTENT_TYPE_HOTEL"
        const val HOTEL_CONTENT_TYPE_HOSTEL = "HOTEL_CONTENT_TYPE_HOSTEL"
        const val HOTEL_CONTENT_TYPE_MINI_HOTEL = "HOTEL_CONTENT_TYPE_MINI_HOTEL"
        const val HOTEL_CONTENT_TYPE_CAMPING = "HOTEL_CONTENT_TYPE_CAMPING"
        const val HOTEL_CONTENT_TYPE_SANATORIUM = "HOTEL_CONTENT_TYPE_SANATORIUM"
        const val HOTEL_CONTENT_TYPE_RESORT = "HOTEL_CONTENT_TYPE_RESORT"
        const val HOTEL_CONTENT_TYPE_APARTMENT = "HOTEL_CONTENT_TYPE_APARTMENT"
        const val HOTEL_CONTENT_TYPE_VILLAS_AND_BUNGALOWS = "HOTEL_CONTENT_TYPE_VILLAS_AND_BUNGALOWS"
        const val HOTEL_CONTENT_TYPE_FARM = "HOTEL_CONTENT_TYPE_FARM"
        const val HOTEL_CONTENT_TYPE_COTTAGES_AND_HOUSES = "HOTEL_CONTENT_TYPE_COTTAGES_AND_HOUSES"
        const val HOTEL_CONTENT_TYPE_GUESTHOUSE = "HOTEL_CONTENT_TYPE_GUESTHOUSE"
        const val HOTEL_CONTENT_TYPE_APARTHOTEL = "HOTEL_CONTENT_TYPE_APARTHOTEL"
        const val HOTEL_CONTENT_TYPE_BED_AND_BREAKFAST = "HOTEL_CONTENT_TYPE_BED_AND_BREAKFAST"
        const val HOTEL_CONTENT_TYPE_CASTLE = "HOTEL_CONTENT_TYPE_CASTLE"
        const val HOTEL_CONTENT_TYPE_BOUTIQUE_AND_DESIGN = "HOTEL_CONTENT_TYPE_BOUTIQUE_AND_DESIGN"
        const val HOTEL_CONTENT_TYPE_UNKNOWN = "HOTEL_CONTENT_TYPE_UNKNOWN"
    }
}
