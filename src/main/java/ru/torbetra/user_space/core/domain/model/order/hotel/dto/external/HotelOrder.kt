/*
 * Holds a hotel order as immutable data: HotelOrder gathers identifiers, status, contacts,
 * voyagers, payment, refund, review and appeal data, and nests the types that describe order
 * details. Info carries a sealed AdditionalInfo, where every variant exposes a customer and one
 * adds accommodation rules, plus an optional CancellationInfo timestamp.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.ColoredText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderOfflineModeData
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact

data class HotelOrder(
    val destination: String,
    val card: HotelCard,
    val orderNumber: String,
    val status: Status,
    val coloredText: ColoredText?,
    val orderId: String,
    val orderPackId: String,
    val bookingOrderNumber: String,
    // Способы связи с поддержкой
    val supportContacts: List<TutuSupportContact>,
    val voyagers: HotelOrderPackVoyagers,
    val info: Info,
    val paymentInfo: HotelPaymentInfo,
    val customerComments: String?,
    val isManageOrderAvailable: Boolean,
    val refundConditions: HotelRefundConditions?,
    val bubbleInfo: HotelBubbleInfo?,
    val manageOrderPageInfo: HotelManageOrderPageInfo,
    val reviewStatus: ReviewStatus?,
    val appeals: NonEmptyList<HotelAppeal>?,
    val offlineModeData: OrderOfflineModeData?,
) {

    /**
     * Info repeats orderNumber and bookingOrderNumber from the outer order, and nothing here keeps
     * the two copies equal.
     */
    data class Info(
        val orderNumber: String,
        val bookingOrderNumber: String,
        val createdAtDateTime: ZonedDateTime,
        val additionalInfo: AdditionalInfo,
        val cancellationInfo: CancellationInfo?
    ) {
        /**
         * Each subclass overrides customer as its own constructor property, so data class equals,
         * hashCode and copy include it.
         */
        sealed class AdditionalInfo(
            open val customer: HotelCustomer,
        ) {

            /**
             * AccommodationRules is not an AdditionalInfo subtype and only Full refers to it; its
             * check-in and check-out times carry no zone, unlike createdAtDateTime.
             */
            data class AccommodationRules(
                val checkInDateTime: LocalDateTime,
                val checkOutDateTime: LocalDateTime,
                val policies: List<Policy>,
            ) {
                data class Policy(
                    val type: String,
                    val title: String,
                    val paragraphs: String,
                )
            }

            data class Customer(
                override val customer: HotelCustomer,
            ) : AdditionalInfo(customer)

            data class Full(
                override val customer: HotelCustomer,
                val checkInGuaranteeText: MarkdownText?,
                val accommodationRules: AccommodationRules,
            ) : AdditionalInfo(customer)
        }

        /**
         * A null cancellationInfo means neither state applies, and because the interface is
         * sealed, a when over it needs only these two branches.
         */
        sealed interface CancellationInfo {

            @JvmInline
            value class Cancelled(val cancelledAtDateTime: ZonedDateTime) : CancellationInfo

            @JvmInline
            value class Cancelling(val cancellationRequestAtDateTime: ZonedDateTime) :
                CancellationInfo
        }
    }

    /**
     * Reordering or renaming constants changes their ordinal and name values.
     */
    enum class Status {
        AWAITS_PAYMENT,
        CONFIRMED,
        CANCELLING,
        CANCELLED,
        BOOKING_FAILED,
        CANCELLATION_FAILED,
        PAYMENT_FAILED,
        FINISHED,
        UNKNOWN
    }

    /**
     * A null reviewStatus on the order stands for no value, since this enum has no such constant.
     */
    enum class ReviewStatus {
        AVAILABLE,
        CREATED,
        MODERATING,
        APPROVED,
        DECLINED,
        DELETED
    }
}
