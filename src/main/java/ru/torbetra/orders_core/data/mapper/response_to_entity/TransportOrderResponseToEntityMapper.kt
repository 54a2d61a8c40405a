/*
 * Flattens an order response into the entity stored for it, taking route and timing from the first
 * trip and the arrival date from the second trip if there is one. The two helper mappers supply
 * the preorder info and the departure date-time. The actual flag comes from the OrdersType the
 * caller passes.
 */
package ru.torbetra.orders_core.data.mapper.response_to_entity

import javax.inject.Inject

import ru.torbetra.orders_core.data.api.response.AnyOrderResponse
import ru.torbetra.orders_core.data.db.entity.TransportOrderEntity
import ru.torbetra.orders_core.domain.OrdersType

class TransportOrderResponseToEntityMapper @Inject constructor(
    private val zonedDateTimeMapper: ZonedDateTimeMapper,
    private val trainPreorderTypeMapper: TrainPreorderTypeMapper
) {

    /**
     * [orderType] tells whether the order is actual
     */
    fun map(anyOrder: AnyOrderResponse, orderType: OrdersType): TransportOrderEntity {
        val order = anyOrder.order

        // first() throws NoSuchElementException when trips is empty, so every response must have
        // at least one trip.
        val firstTrips = anyOrder.trips.first()

        val orderHash = order.orderHash
        val orderNumber = order.orderNumber
        val orderStatusType = order.statusType
        val orderStatusText = order.statusText
        val orderDetailsUrl = anyOrder.orderUrls?.orderDetailsUrl
        val trainPreorderType = trainPreorderTypeMapper.map(order)
        val transportType = anyOrder.type
        // Missing points are stored as empty strings, not null.
        val departurePoint = firstTrips.departure.point ?: ""
        val arrivalPoint = firstTrips.arrival.point ?: ""
        val departureDate = firstTrips.departure.date
        // The second trip's departure date serves as the arrival date; with a single trip
        // arrivalDate is null.
        val arrivalDate = anyOrder.trips.getOrNull(1)?.departure?.date
        val isActual = orderType == OrdersType.Actual
        val isPaidWithPretix = order.isWithPaidBookingUpsale
        val webOrderHash = order.webOrderHash
        // Throws if dateTimeIso does not match the pattern ZonedDateTimeMapper uses.
        val departureTime = zonedDateTimeMapper.map(firstTrips.departure.dateTimeIso)

        return TransportOrderEntity(
            orderHash = orderHash,
            orderNumber = orderNumber,
            orderStatusType = orderStatusType,
            orderStatusText = orderStatusText,
            transportType = transportType,
            orderDetailsUrl = orderDetailsUrl,
            departurePoint = departurePoint,
            arrivalPoint = arrivalPoint,
            departureDate = departureDate,
            arrivalDate = arrivalDate,
            isActual = isActual,
            trainPreorderInfo = trainPreorderType,
            isWithPaidBookingUpsale = isPaidWithPretix,
            webOrderHash = webOrderHash,
            departureDateTime = departureTime
        )
    }
}
