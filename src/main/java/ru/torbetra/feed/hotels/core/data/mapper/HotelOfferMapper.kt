/*
 * Converts API hotel offers into domain HotelOffer objects, combining each offer's fields with the
 * caller's night count and search parameters. Images, star rating, type, room offer and nearby
 * places go to injected mappers, while labels are filtered and mapped here. An offer without a
 * valid geoId or a mappable first room offer is logged and returned as null, and the list overload
 * drops those.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelOfferApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelOfferLabelApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.hotels.core.domain.model.orDefault
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

internal class HotelOfferMapper @Inject constructor(
    private val imageMapper: ImageMapper,
    private val starRatingMapper: StarRatingMapper,
    private val hotelTypeMapper: HotelTypeMapper,
    private val roomOfferMapper: HotelRoomOfferMapper,
    private val nearestPlaceMapper: HotelNearestPlaceMapper,
) {

    fun from(
        offers: List<HotelOfferApiModel>,
        nightCount: Int,
        searchParams: HotelsSearchParams,
    ): List<HotelOffer> {
        // Rejected offers shrink the result: three inputs with one lacking a geoId yield two.
        return offers.mapNotNull { offer ->
            from(offer, nightCount, searchParams)
        }
    }

    fun from(
        apiModel: HotelOfferApiModel,
        nightCount: Int,
        searchParams: HotelsSearchParams,
    ): HotelOffer? {
        val type = hotelTypeMapper.from(apiModel.type)
        val geoId = GeoPointId.createOrNull(apiModel.geoId) ?: run {
            logSearchOffersError("Can not map HotelOfferApiModel without geoId\noffer: $apiModel")
            return null
        }

        // Only the first room offer is used; an empty list or a null mapping result rejects the
        // whole offer.
        val roomOffer = apiModel.roomOffers.firstOrNull()
        val roomOfferModel = roomOffer?.let { roomOfferMapper.from(it) }
        if (roomOfferModel == null) {
            logSearchOffersError("Can not map HotelOfferApiModel without room offers\noffer: $apiModel")
            return null
        }

        // A missing rating becomes 0.0 before FeedbackRating.createOrNull decides whether a rating
        // exists. A missing search geoId falls back to the offer's own geoId for destinationGeoId,
        // and absent images, description, query params and selection name become empty.
        return HotelOffer(
            hotelName = apiModel.displayName,
            starRating = starRatingMapper.from(apiModel.starRating).orDefault(),
            userRating = FeedbackRating.createOrNull(
                value = apiModel.rating ?: 0.0,
                reviewsCount = apiModel.reviewCount,
            ),
            images = apiModel.images?.map { imageMapper.from(it) } ?: emptyList(),
            hotelType = type,
            geoId = geoId,
            nightCount = nightCount,
            guestsCount = searchParams.totalGuests,
            nearestPlaces = apiModel.nearestPlaces.mapNotNull(nearestPlaceMapper::from),
            roomOffer = roomOfferModel,
            location = Location(
                longitude = apiModel.location.longitude.toDouble(),
                latitude = apiModel.location.latitude.toDouble(),
            ),
            labels = apiModel.labels.mapNotNull(::mapLabel),
            hasStories = apiModel.features.tutuVerified,
            description = apiModel.description.orEmpty(),
            detailsQueryParams = apiModel.detailsQueryParams ?: mapOf(),
            cityName = searchParams.destinationName,
            locationId = GeoPointId.createOrNull(searchParams.geoPointId) ?: geoId,
            selectionName = apiModel.selectionName.orEmpty()
        )
    }

    private fun mapLabel(apiModel: HotelOfferLabelApiModel): HotelOffer.Label? {
        // A label is kept if it has a non-empty title, a non-empty image URL or any
        // additionalInfo; a label with only colors set is dropped.
        val isVisible = apiModel.title.isNullOrEmpty()
            .not() || apiModel.imageUrl.isNullOrEmpty()
            .not() || apiModel.additionalInfo != null
        return if (isVisible) {
            HotelOffer.Label(
                id = apiModel.type,
                imageUrl = apiModel.imageUrl,
                title = apiModel.title,
                backgroundColor = apiModel.backgroundColor,
                textColor = apiModel.textColor,
                info = apiModel.additionalInfo?.let(::mapInfo)
            )
        } else null
    }

    /**
     * Copies title and paragraphs unchanged.
     */
    private fun mapInfo(apiModel: HotelOfferLabelApiModel.AdditionalInfoApiModel): HotelOffer.Label.Info {
        return HotelOffer.Label.Info(
            title = apiModel.title,
            paragraphs = apiModel.paragraphs
        )
    }
}
