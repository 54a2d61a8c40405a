/*
 * Converts one accommodation from the API model into the domain Accommodation, passing nested
 * parts such as rating, rate info, legal conditions, badges and geo data to the injected mappers.
 * The geo entry is looked up first in the shared reference map keyed by geoId, and everything else
 * is built only after that lookup succeeds. Unrecognised type and star-rating strings become
 * UNKNOWN instead of failing. Payment options come from the caller and are stored unchanged.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.errors.AccommodationGeoInfoError
import ru.torbetra.checkout.core.data.api.models.offer.accommodation.AccommodationApiModel
import ru.torbetra.checkout.core.data.api.models.offer.accommodation.ImageApiModel
import ru.torbetra.checkout.core.data.api.models.offer.accommodation.StarRatingApiModel
import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Image
import ru.torbetra.checkout.core.domain.models.offer.accommodation.StarRating
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

class AccommodationMapper @Inject constructor(
    private val geoInfoMapper: GeoInfoMapper,
    private val zonedDateTimeParser: ZonedDateTimeParser,
    private val ratingMapper: RatingMapper,
    private val rateInfoMapper: RateInfoMapper,
    private val conditionMapper: ConditionMapper,
    private val badgeMapper: BadgeMapper,
) {
    fun map(
        apiModel: AccommodationApiModel,
        geoInfoReferences: Map<String, Meta.GeoInfo>,
        availablePaymentOptions: AvailablePaymentOptions,
    ): Accommodation {
        // A geoId with no entry in the reference map stops the whole mapping with
        // AccommodationGeoInfoError, which carries both the model and the map for diagnosis.
        val geoInfo = geoInfoReferences[apiModel.geoId]
            ?: throw AccommodationGeoInfoError(
                accommodationApiModel = apiModel,
                geoInfoReferences = geoInfoReferences,
            )
        // The checkin string becomes arrivalTime and the checkout string becomes leaveTime.
        // Optional parts stay null when absent, except badges, where null becomes an empty list.
        // Images keep their API order.
        return Accommodation(
            checkInDateTime = zonedDateTimeParser.parse(apiModel.checkin),
            hash = Accommodation.Hash(apiModel.hash),
            type = mapType(apiModel.type),
            geoInfo = geoInfoMapper.map(geoInfo, geoInfoReferences),
            address = apiModel.address,
            checkOutDateTime = zonedDateTimeParser.parse(apiModel.checkout),
            starRating = apiModel.starRating?.let { mapStarRating(it) },
            rating = apiModel.rating?.let { ratingMapper.map(it) },
            images = apiModel.images.map { mapImage(it) },
            rateInfo = rateInfoMapper.map(apiModel.rateInfo),
            legalInfo = apiModel.legalInfo?.let { conditionMapper.map(it) },
            badges = apiModel.badges?.map { badgeMapper.map(it) } ?: emptyList(),
            availablePaymentOptions = availablePaymentOptions,
        )
    }

    /**
     * Matching is exact and case-sensitive: "HOTEL_CONTENT_TYPE_HOTEL" gives HOTEL, while any
     * value not listed, including a differently cased one, falls to UNKNOWN. The explicit UNKNOWN
     * branch and the else branch produce the same result.
     */
    private fun mapType(type: String): Accommodation.Type = when (type) {
        "HOTEL_CONTENT_TYPE_BED_AND_BREAKFAST" -> Accommodation.Type.BED_AND_BREAKFAST
        "HOTEL_CONTENT_TYPE_VILLAS_AND_BUNGALOWS" -> Accommodation.Type.VILLAS_AND_BUNGALOWS
        "HOTEL_CONTENT_TYPE_SANATORIUM" -> Accommodation.Type.SANATORIUM
        "HOTEL_CONTENT_TYPE_CASTLE" -> Accommodation.Type.CASTLE
        "HOTEL_CONTENT_TYPE_HOSTEL" -> Accommodation.Type.HOSTEL
        "HOTEL_CONTENT_TYPE_RESORT" -> Accommodation.Type.RESORT
        "HOTEL_CONTENT_TYPE_GUESTHOUSE" -> Accommodation.Type.GUESTHOUSE
        "HOTEL_CONTENT_TYPE_BOUTIQUE_AND_DESIGN" -> Accommodation.Type.BOUTIQUE_AND_DESIGN
        "HOTEL_CONTENT_TYPE_FARM" -> Accommodation.Type.FARM
        "HOTEL_CONTENT_TYPE_UNKNOWN" -> Accommodation.Type.UNKNOWN
        "HOTEL_CONTENT_TYPE_MINI_HOTEL" -> Accommodation.Type.MINI_HOTEL
        "HOTEL_CONTENT_TYPE_CAMPING" -> Accommodation.Type.CAMPING
        "HOTEL_CONTENT_TYPE_COTTAGES_AND_HOUSES" -> Accommodation.Type.COTTAGES_AND_HOUSES
        "HOTEL_CONTENT_TYPE_HOTEL" -> Accommodation.Type.HOTEL
        "HOTEL_CONTENT_TYPE_APARTMENT" -> Accommodation.Type.APARTMENT
        "HOTEL_CONTENT_TYPE_APARTHOTEL" -> Accommodation.Type.APARTHOTEL
        else -> Accommodation.Type.UNKNOWN
    }

    private fun mapStarRating(apiModel: StarRatingApiModel): StarRating {
        // Only the exact string "OFFICIAL" yields OFFICIAL. Every other string yields UNKNOWN.
        val type = when (apiModel.type) {
            "UNKNOWN" -> StarRating.Type.UNKNOWN
            "OFFICIAL" -> StarRating.Type.OFFICIAL
            else -> StarRating.Type.UNKNOWN
        }
        // The numeric value is copied as is, and only the type is interpreted.
        return StarRating(value = apiModel.value, type = type)
    }

    /**
     * Each image size variant is copied field for field, with no choice or scaling between them.
     */
    private fun mapImage(apiModel: ImageApiModel): Image {
        return Image(
            firstImageUrl = apiModel.original,
            secondImageUrl = apiModel.height240,
            thirdImageUrl = apiModel.height500,
            fourthImageUrl = apiModel.height1024,
        )
    }
}
