package ru.torbetra.avia.core.logic.model

import java.io.Serializable

import org.joda.time.DateTime

import ru.torbetra.avia.core.logic.api.model.Carrier
import ru.torbetra.avia.core.logic.api.model.InsuranceOffers
import ru.torbetra.avia.core.logic.api.model.OrderBookingUpsale
import ru.torbetra.avia.core.logic.api.model.Passenger
import ru.torbetra.avia.core.logic.api.model.RefundAndExchange
import ru.torbetra.avia.core.logic.api.model.UpsaleData
import ru.torbetra.avia.core.logic.api.model.enums.PaymentStatus

/**
 * Детальная информация по заказу.
 *
 * @param orderHash уникальный идентификатор заказа;
 * @param userOrderHash хэш заказа пользователя;
 * @param orderNumber номер заказа;
 * @param orderDate дата заказа;
 * @param searchedTicket информация для маршрутной строки;
 * @param passengers информация по пассажирам;
 * @param orderPaymentStatus статус оплаты заказа;
 * @param bookingNumbers список номеров бронирований;
 * @param carrierBookingNumbers распределение по авиакомпаниям номеров бронирования;
 * @param upsales апселы заказа;
 * @param insurances апселы на страховку;
 * @param specialServices спецуслуги заказа;
 * @param refundAndExchange информация по возможности возврата и обмена;
 * @param bookingUpsale апселы, определённые при бронировании.
 * @property unRoundedFullPrice полная стоимость заказа без округлений
 * @property isGooglePayAvailable доступность Google Pay
 */
data class OrderDetailedInfo(
    val orderHash: String,
    val userOrderHash: String?,
    val orderNumber: String,
    val orderDate: DateTime,
    val searchedTicket: SearchedTicket,
    val passengers: List<Passenger>,
    val orderPaymentStatus: PaymentStatus,

    val bookingNumbers: List<String>,
    val carrierBookingNumbers: Map<String, Carrier>,

    val upsales: Map<String, UpsaleData>,

    val insurances: Map<String, InsuranceOffers.OrderItem>,

    val specialServices: List<String>?,

    val refundAndExchange: RefundAndExchange?,
    val bookingUpsale: OrderBookingUpsale?,
    val unRoundedFullPrice: Float,
    val isGooglePayAvailable: Boolean
) : Serializable
