/*
 * Converts the hotel-details API response into the domain HotelDetails model. map is the single
 * entry point: it hands hotel type and images to the injected mappers and builds descriptions,
 * labels, deposits and amenities through the private helpers. The three time strings are parsed
 * with one shared HH:mm:ss formatter, and empty or unparseable values become null instead of
 * failing the whole mapping. The class holds no mutable state, so map can be called repeatedly in
 * any order.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject

import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.feed.details.hotels.data.api.models.response.HotelDepositApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.HotelDescriptionGroupApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.HotelDetailsApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.HotelPolicyApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.OfferLabelApiModel
import ru.torbetra.feed.details.hotels.domain.hotel.models.Amenity
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelAmenities
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelAmenityGroup
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDeposit
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDescription
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDescriptionGroup
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails
import ru.torbetra.feed.details.hotels.domain.hotel.models.Location
import ru.torbetra.feed.details.hotels.domain.hotel.models.OfferLabel
import ru.torbetra.feed.details.hotels.domain.hotel.models.StarRating
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating

internal class HotelDetailsResponseMapperImpl @Inject constructor(
    private val imageMapper: ImageMapper,
    private val hotelTypeMapper: HotelTypeMapper
) : HotelDetailsResponseMapper {

    override fun map(response: HotelDetailsApiModel): HotelDetails {
        return HotelDetails(
            name = response.displayName,
            address = response.address,
            hotelType = hotelTypeMapper.from(response.type),
            checkInTime = response.checkInTime.takeIf { it.isNotEmpty() }?.runCatching {
                LocalTime.parse(this, formatter)
            }?.getOrNull(),
            checkOutTime = response.checkOutTime.takeIf { it.isNotEmpty() }?.runCatching {
                LocalTime.parse(this, formatter)
            }?.getOrNull(),
            checkInUntilTime = response.checkInUntilTime?.takeIf { it.isNotEmpty() }?.runCatching {
                LocalTime.parse(this, formatter)
            }?.getOrNull(),
            images = response.images.map(imageMapper::from),
            description = mapHotelDescription(response),
            feedbackRating = FeedbackRating.createOrNull(response.rating, response.reviewCount),
            starRating = StarRating.createOrNull(response.starRating),
            labels = response.labels?.mapNotNull(::mapLabel).orEmpty(),
            location = response.geo.let { Location(it.longitude.toDouble(), it.latitude.toDouble()) },
            localityName = response.geo.localityName,
            deposits = response.deposits.map(::mapDeposit),
            amenities = mapAmenities(response)
        )
    }

    private fun mapDeposit(apiModel: HotelDepositApiModel): HotelDeposit = HotelDeposit(
        type = apiModel.type,
        name = apiModel.name,
        description = apiModel.description,
    )

    /**
     * Returns null only when a label has nothing to show: title and image URL both null or empty
     * and no additional info; type and colours alone do not keep it.
     */
    private fun mapLabel(apiModel: OfferLabelApiModel): OfferLabel? {
        if (apiModel.title.isNullOrEmpty() && apiModel.imageUrl.isNullOrEmpty() && apiModel.additionalInfo == null) return null

        return OfferLabel(
            id = apiModel.type,
            imageUrl = apiModel.imageUrl,
            title = apiModel.title,
            backgroundColor = apiModel.backgroundColor,
            textColor = apiModel.textColor,
            info = apiModel.additionalInfo?.let(::mapInfo)
        )
    }

    private fun mapInfo(apiModel: OfferLabelApiModel.AdditionalInfoApiModel) = OfferLabel.Info(
        title = apiModel.title,
        paragraphs = apiModel.paragraphs,
    )

    /**
     * Both halves become lists of HotelDescriptionGroup, so the about section and the policy
     * section share one domain shape.
     */
    private fun mapHotelDescription(response: HotelDetailsApiModel): HotelDescription = HotelDescription(
        aboutHotel = mapAboutHotelInfo(response.description),
        policy = mapPolicy(response.policy)
    )

    /**
     * Keeps the response order and copies titles and paragraphs unchanged; an empty list gives an
     * empty about section.
     */
    private fun mapAboutHotelInfo(groups: List<HotelDescriptionGroupApiModel>): List<HotelDescriptionGroup> {
        return groups.map {
            HotelDescriptionGroup(
                title = it.title,
                paragraphs = it.paragraphs
            )
        }
    }

    /**
     * Same conversion as mapAboutHotelInfo, applied to policy entries.
     */
    private fun mapPolicy(policies: List<HotelPolicyApiModel>): List<HotelDescriptionGroup> {
        return policies.map {
            HotelDescriptionGroup(
                title = it.title,
                paragraphs = it.paragraphs
            )
        }
    }

    private fun mapAmenities(response: HotelDetailsApiModel): HotelAmenities {
        val groups = response.amenityGroups.map { group ->
            HotelAmenityGroup(
                name = group.groupName,
                icon = group.icon,
                amenities = group.amenities.map {
                    Amenity(
                        name = it.name,
                        icon = it.icon
                    )
                }
            )
        }

        // The preview stays null, not empty, when amenitiesPreview or its list is absent, while
        // the grouped list is always present because amenityGroups is mapped directly.
        val previewAmenities = response.amenitiesPreview?.amenities?.map {
            Amenity(it.name, it.icon)
        }

        return HotelAmenities(
            amenitiesPreview = previewAmenities,
            amenityGroups = groups
        )
    }

    private companion object {
        /**
         * DateTimeFormatter is immutable and thread-safe, so one shared instance serves every
         * call; the pattern requires seconds.
         */
        private val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
    }
}
