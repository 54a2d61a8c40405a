/*
 * Builds the domain Order.Transport for a stored order by picking the Avia, Train or Bus subtype
 * from the transport type string and copying the shared fields across. The status string goes
 * through OrderStatusTypeMapper. OrderTypeMapper derives the order type from that mapped status,
 * the actual flag, the paid booking upsale flag and the transport type. Only train orders carry
 * the details URL and the preorder info, which TrainPreorderTypeMapper converts, and only avia
 * orders carry the web order hash. Any other transport type throws, so callers must be ready for
 * IllegalArgumentException.
 */
package ru.torbetra.orders_core.data.mapper.entity_to_domain

import javax.inject.Inject

import ru.torbetra.orders_core.data.db.entity.TransportOrderEntity
import ru.torbetra.orders_core.domain.Order

class TransportOrderEntityToDomainMapper @Inject constructor(
    private val orderStatusTypeMapper: OrderStatusTypeMapper,
    private val trainPreorderTypeMapper: TrainPreorderTypeMapper,
    private val orderTypeMapper: OrderTypeMapper
) {

    /**
     * @throws IllegalArgumentException in case of unsupported transport type
     */
    @Throws(IllegalArgumentException::class)
    fun map(transportOrderEntity: TransportOrderEntity): Order.Transport {
        return with(transportOrderEntity) {
            // Matching is exact, so a value such as "Train" or an empty string falls through to
            // the throw.
            when (transportType) {
                TRANSPORT_TYPE_TRAIN -> transportOrderEntity.mapTrainOrder()
                TRANSPORT_TYPE_AVIA -> transportOrderEntity.mapAviaOrder()
                TRANSPORT_TYPE_BUS -> transportOrderEntity.mapBusOrder()
                else -> throw IllegalArgumentException(ERROR_UNSUPPORTED_TRANSPORT_TYPE)
            }
        }
    }

    /**
     * Avia orders keep webOrderHash but drop orderDetailsUrl and trainPreorderInfo from the
     * entity. The status string is mapped twice, once for the order type and once for the field.
     */
    private fun TransportOrderEntity.mapAviaOrder(): Order.Transport.Avia = Order.Transport.Avia(
        hash = orderHash,
        orderType = orderTypeMapper.map(
            isOrderActual = isActual,
            orderStatusType = orderStatusTypeMapper.map(orderStatusType),
            isWithPaidBookingUpsale = isWithPaidBookingUpsale,
            transportType = transportType
        ),
        statusType = orderStatusTypeMapper.map(orderStatusType),
        statusText = orderStatusText,
        orderNumber = orderNumber,
        departurePoint = departurePoint,
        arrivalPoint = arrivalPoint,
        arrivalDate = arrivalDate,
        isWithPaidBookingUpsale = isWithPaidBookingUpsale,
        departureDateTime = departureDateTime,
        webOrderHash = webOrderHash
    )

    /**
     * Only this branch tells OrderTypeMapper whether the order is a Bursa one; the avia and bus
     * branches do not pass isBursaOrder.
     */
    private fun TransportOrderEntity.mapTrainOrder(): Order.Transport.Train = Order.Transport.Train(
        hash = orderHash,
        orderType = orderTypeMapper.map(
            isOrderActual = isActual,
            orderStatusType = orderStatusTypeMapper.map(orderStatusType),
            isWithPaidBookingUpsale = isWithPaidBookingUpsale,
            transportType = transportType,
            // A non-empty order number marks a Bursa order
            isBursaOrder = orderNumber.isNotEmpty()
        ),
        statusType = orderStatusTypeMapper.map(statusType = orderStatusType),
        statusText = orderStatusText,
        orderNumber = orderNumber,
        departurePoint = departurePoint,
        arrivalPoint = arrivalPoint,
        arrivalDate = arrivalDate,
        isWithPaidBookingUpsale = isWithPaidBookingUpsale,
        departureDateTime = departureDateTime,
        orderDetailsUrl = orderDetailsUrl,
        preorderInfo = trainPreorderTypeMapper.map(trainPreorderInfo)
    )

    /**
     * Bus orders carry no details URL, no web order hash and no preorder info.
     */
    private fun TransportOrderEntity.mapBusOrder(): Order.Transport.Bus = Order.Transport.Bus(
        hash = orderHash,
        orderType = orderTypeMapper.map(
            isOrderActual = isActual,
            orderStatusType = orderStatusTypeMapper.map(orderStatusType),
            isWithPaidBookingUpsale = isWithPaidBookingUpsale,
            transportType = transportType
        ),
        statusType = orderStatusTypeMapper.map(orderStatusType),
        statusText = orderStatusText,
        orderNumber = orderNumber,
        departurePoint = departurePoint,
        arrivalPoint = arrivalPoint,
        arrivalDate = arrivalDate,
        isWithPaidBookingUpsale = isWithPaidBookingUpsale,
        departureDateTime = departureDateTime
    )

    private companion object {
        const val TRANSPORT_TYPE_TRAIN = "train"
        const val TRANSPORT_TYPE_AVIA = "avia"
        const val TRANSPORT_TYPE_BUS = "bus"
        const val ERROR_UNSUPPORTED_TRANSPORT_TYPE = "Unsupported transport type"
    }
}
