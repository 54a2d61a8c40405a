package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardAvailableOptions
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.HotelDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Location
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact

/**
 * Карточка заказа отеля
 */
data class HotelCard(
    val accommodationInfo: AccommodationInfo,
    val periodOfStayInfo: PeriodOfStayInfo,
    val image: Image?,
    val nightsCount: Int,
    val allVoyagersCount: Int,
    val meal: String?,
    val availableOptions: CardAvailableOptions<Button.HotelButton>,
    val contactsInfo: ContactsInfo,
    val voucher: OrderDocument<HotelDocumentType>?,
    val roomInfo: RoomInfo?,
    val tutuSupportContacts: List<TutuSupportContact>
) {

    /**
     * Информация по пребыванию в отеле
     */
    data class PeriodOfStayInfo(
        val checkInDateTime: LocalDateTime,
        val checkOutDateTime: LocalDateTime,
    )

    /**
     * Информация по размещению: Тип размещения, название, описание и адрес
     */
    data class AccommodationInfo(
        val geoId: GeoId,
        val location: Location,
        val address: String,
        val typeOfAccommodation: String,
        val starRating: Int?,
        val name: String,
        val localityName: String?,
        val description: String
    )

    /**
     * Идентификатор гео-объекта размещения
     */
    @JvmInline
    value class GeoId(val value: String)

    /**
     * Контакты отеля и информация о бронировании
     */
    data class ContactsInfo(
        val contacts: NonEmptyList<HotelContact>?,
        val createdAt: ZonedDateTime,
        val orderNumber: String,
        val bookingOrderNumber: String
    )

    /**
     * Информация о номере отеля
     */
    data class RoomInfo(
        val title: String,
        val description: String?,
        val amenities: NonEmptyList<String>?,
        val images: NonEmptyList<Image>?
    )
}
