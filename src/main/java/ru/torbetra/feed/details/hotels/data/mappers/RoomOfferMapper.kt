/*
 * Builds a domain RoomOffer from one room of the API response. Each reservation offer is mapped
 * through ReservationOfferMapper, and images and amenities are passed to ImageMapper and
 * AmenityGroupMapper. Room content supplies the name, text and pictures, while the search
 * parameters supply the nights and voyager counts.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.data.api.models.response.RoomOfferApiModel
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class RoomOfferMapper @Inject constructor(
  private val reservationOfferMapper: ReservationOfferMapper,
  private val amenityGroupMapper: AmenityGroupMapper,
  private val imageMapper: ImageMapper,
) {
  /**
   * Returns null when the room has no reservation offers; otherwise the room id is the id of its
   * first reservation offer.
   */
  fun map(apiModel: RoomOfferApiModel, searchParams: HotelDetailsSearchParams): RoomOffer? {
    val reservationOffers =
      apiModel.reservationOffers
        .map { reservationOfferMapper.map(it, searchParams) }
        .toNonEmptyListOrNull()
        ?: return null
    // preview is the x1024 variant of the first image and is null when the room has no images.
    return RoomOffer(
      id = reservationOffers.first().id.value,

      name = apiModel.roomContent.roomName,
      roomProperties = apiModel.roomContent.roomProperties?.let(NonEmptyString.Companion::createOrNull),
      description = apiModel.roomContent.description.let(NonEmptyString.Companion::createOrNull),
      imgPreviewUrl = apiModel.roomContent.images.firstOrNull()?.x1024,
      imgUrls = apiModel.roomContent.images.map { it.x1024 },
      images = apiModel.roomContent.images.map { imageMapper.from(it) },
      amenities = apiModel.roomContent.roomAmenities.map { amenityGroupMapper.mapRoomAmenity(it) },

      nightsCount = searchParams.nightsCount,
      guestsCount = searchParams.voyagers.size,

      reservationOffers = reservationOffers,
      amenityGroups = apiModel.roomContent.groupedRoomAmenities?.map(amenityGroupMapper::map).orEmpty(),
    )
  }
}
