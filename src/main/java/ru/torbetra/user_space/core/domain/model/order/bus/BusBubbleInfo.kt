/*
 * Holds, as immutable data classes with no logic, what a bus order bubble needs: the order status,
 * refund details, per-route and per-passenger flags, contact email, support contacts and receipt
 * state. Every optional collection is a NonEmptyList, so a null field means absence and an empty
 * list cannot occur. RefundInfo groups the refund fields, and its expectedRefundDateParagraphs is
 * separate from the outer field of the same name; nothing here keeps the two in step. RouteInfo
 * and PassengerInfo are JVM inline value classes that each wrap one Boolean as a distinct type.
 * refundPercentage is a plain Int, and no range is checked here.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.GeneralOrderPaymentDocumentsState
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact

/**
 * Информация об автобусном заказе для показа на баббле
 *
 * @property status Статус автобусного заказа
 * @property routes Информация о маршрутах из заказа
 * @property passengers Информация о пассажирах в заказе
 * @property refundInfo Информация о возможности возврата
 * @property email Почта, по которой был оформлен заказ
 * @property expectedRefundDateParagraphs Дата предполагаемого возврата денежных средств
 * @property supportContacts Контакты поддержки
 * @property paymentDocumentsState состояние чеков
 */
public data class BusBubbleInfo(
    val status: BusOrderStatus,
    val routes: NonEmptyList<RouteInfo>?,
    val passengers: NonEmptyList<PassengerInfo>?,
    val refundInfo: RefundInfo,
    val email: NonEmptyString?,
    val expectedRefundDateParagraphs: NonEmptyList<String>?,
    val supportContacts: NonEmptyList<TutuSupportContact>?,
    val paymentDocumentsState: GeneralOrderPaymentDocumentsState<BusDocumentType>?,
) {

    /**
     * Информация о возврате
     *
     * @property type Тип возврата
     * @property price Общая цена возврата
     * @property items Элементы оплаты возврата
     * @property cancelledAt Если возврат ручной, то здесь будет дата и время совершения
     * @property cancelledAutoAt Если возврат автоматический, то здесь будет дата и время совершения
     * @property cancellationFeeTimeUntilDepartureMs Время, оставшееся до времени отправления,
     *   после которого начинают действовать штрафные проценты на возврат
     * @property refundPercentage Процент денег, который можно вернуть
     * @property isCancellationFeesEmpty Флаг, показывающий, есть ли штрафные проценты на возврат
     * @property refundConditions Актуальные условия возврата автобусного заказа
     */
    public data class RefundInfo(
        val type: Type,
        val price: Price?,
        val items: NonEmptyList<PaymentItem>?,
        val cancelledAt: ZonedDateTime?,
        val cancelledAutoAt: ZonedDateTime?,
        val cancellationFeeTimeUntilDepartureMs: Duration?,
        val refundPercentage: Int,
        val expectedRefundDateParagraphs: NonEmptyList<String>?,
        val isCancellationFeesEmpty: Boolean,
        val refundConditions: BusRefundConditions,
    ) {

        /**
         * Тип возврата
         */
        public enum class Type {
            /**
             * Type is the one required classification of a refund in RefundInfo. Since the class
             * has no logic, how each constant matches refundPercentage, price or the cancellation
             * timestamps depends on the code that builds and reads it.
             */
            FULL,
            PARTIAL,
            NON_REFUNDABLE,
            DEADLINE_EXCEEDED,
            /**
             * UNKNOWN is an ordinary constant, and nothing in this class uses it as a default, so
             * the code that builds RefundInfo must set it explicitly. The semicolon ends the entry
             * list even though no members follow it.
             */
            UNKNOWN;
        }
    }

    /**
     * Информация об отдельном маршруте
     *
     * @param isPartlyRefunded Признак возвратов в данном маршруте
     */
    @JvmInline
    public value class RouteInfo(
        public val isPartlyRefunded: Boolean,
    )

    /**
     * Информация об отдельном пассажире
     *
     * @param hasActiveTickets Признак активных билетов
     */
    @JvmInline
    public value class PassengerInfo(
        public val hasActiveTickets: Boolean,
    )
}
