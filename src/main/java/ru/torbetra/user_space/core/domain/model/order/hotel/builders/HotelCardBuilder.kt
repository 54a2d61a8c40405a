/*
 * Assembles the hotel card for an order by copying fields from the order pack's accommodation,
 * voyagers, order details and support contacts into one HotelCard. Room details and the list of
 * available options come from two other builders. The options depend on the order status and on
 * whether a voucher document exists. The voucher lookup therefore runs before the card is built,
 * and its result feeds both the voucher field and the options.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.HotelDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Location
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCard
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelCardBuilder @Inject constructor(
    private val roomInfoBuilder: HotelRoomInfoBuilder,
    private val availableOptionsBuilder: HotelAvailableOptionsBuilder
) {

    fun build(hotelOrderPack: HotelOrderPack): HotelCard {
        // Takes the first document of type VOUCHER. When there is none, voucher is null and
        // availableOptions is built with isVoucherAvailable set to false.
        val voucher = hotelOrderPack.documents.find { document -> document.type == HotelDocumentType.VOUCHER }
        val accommodation = hotelOrderPack.accommodation

        // Star rating stays null when the accommodation has none. The card image is the first of
        // the accommodation images, or null when the images list itself is null.
        return HotelCard(
            accommodationInfo = HotelCard.AccommodationInfo(
                geoId = HotelCard.GeoId(accommodation.location.geoId),
                location = Location(latitude = accommodation.location.latitude, longitude = accommodation.location.longitude),
                address = accommodation.location.address,
                typeOfAccommodation = accommodation.accommodationTypeLocalized,
                description = accommodation.title,
                localityName = accommodation.location.localityName,
                name = accommodation.room.name,
                starRating = accommodation.starRating?.value
            ),
            periodOfStayInfo = HotelCard.PeriodOfStayInfo(
                checkInDateTime = accommodation.checkInDateTime,
                checkOutDateTime = accommodation.checkOutDateTime
            ),
            image = accommodation.images?.first(),
            nightsCount = accommodation.nightsCount,
            allVoyagersCount = hotelOrderPack.voyagers.allVoyagersCount,
            meal = accommodation.meal.typeLocalized,
            availableOptions = availableOptionsBuilder.build(hotelOrderPack.status, hasVoucher = voucher != null),
            contactsInfo = HotelCard.ContactsInfo(
                contacts = accommodation.contacts,
                createdAt = hotelOrderPack.orderDetails.createdAt,
                orderNumber = hotelOrderPack.orderDetails.orderNumber,
                bookingOrderNumber = hotelOrderPack.orderDetails.bookingOrderNumber
            ),
            voucher = voucher,
            roomInfo = roomInfoBuilder.build(
                room = accommodation.room,
                amenities = accommodation.amenities,
                images = accommodation.images
            ),
            tutuSupportContacts = hotelOrderPack.supportContacts
        )
    }
}
