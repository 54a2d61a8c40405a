/*
 * Groups everything known about one hotel order into a single immutable value: its identifier and
 * status, the destination, accommodation, travellers, order details, payment and cancellation
 * data, documents, customer, support contacts, appeals and review state. The nullable fields
 * (colored text, b2b data, review status, pay-later info and offline-mode data) may be absent for
 * a given order, and readers must handle null. The list fields can be empty. Being a data class,
 * it compares by value, and copy produces changed versions without mutating the original.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.ColoredText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.HotelDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderOfflineModeData
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelAppeal
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCustomer
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderPackVoyagers
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelPayLaterInfo

data class HotelOrderPack(
    val id: Id,
    val status: Status,
    val coloredText: ColoredText?,
    val destination: String,
    val accommodation: HotelAccommodation,
    val voyagers: HotelOrderPackVoyagers,
    val orderDetails: HotelOrderPackDetails,
    val payment: HotelPayment,
    val cancellationInfo: HotelCancellationInfo,
    val b2b: HotelsB2B?,
    val documents: List<OrderDocument<HotelDocumentType>>,
    val customer: HotelCustomer,
    val supportContacts: List<TutuSupportContact>,
    val reviewStatus: ReviewStatus?,
    val appeals: List<HotelAppeal>,
    val payLaterInfo: HotelPayLaterInfo?,
    val offlineModeData: OrderOfflineModeData?,
) {
    @JvmInline
    value class Id(val value: String)

    enum class Status {
        AWAITS_PAYMENT, // ожидает оплаты
        CONFIRMED, // Подтверждено
        CANCELLING, // отменяется
        CANCELLED, // отменено
        BOOKING_FAILED, // Не удалось забронировать
        CANCELLATION_FAILED,
        PAYMENT_FAILED,
        FINISHED,
        UNKNOWN
    }

    /**
     * The pack holds this as nullable, so a missing review state is distinct from every value
     * listed here, including AVAILABLE.
     */
    enum class ReviewStatus {
        AVAILABLE,
        CREATED,
        MODERATING,
        APPROVED,
        DECLINED,
        DELETED,
    }
}
