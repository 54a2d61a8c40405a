/*
 * Holds one transport order: route, dates as strings plus a zoned departure time, status, and
 * optional preorder details.
 */
package ru.torbetra.orders_core.data.db.entity

import org.threeten.bp.ZonedDateTime

/**
 * Every field is a var, and orderHash defaults to an empty string.
 */
data class TransportOrderEntity(
    var orderHash: String = "",
    var orderNumber: String,
    var orderStatusType: String,
    var orderStatusText: String? = null,
    var orderDetailsUrl: String? = null,
    var transportType: String,
    var departurePoint: String,
    var arrivalPoint: String,
    var departureDate: String,
    var arrivalDate: String? = null,
    var isActual: Boolean,
    var trainPreorderInfo: DaoTrainPreorderInfo?,
    var isWithPaidBookingUpsale: Boolean,
    var webOrderHash: String?,
    var departureDateTime: ZonedDateTime
): OrderEntity {
    /**
     * transportType is a plain String, so nothing here limits it to these values.
     */
    companion object {
        const val TRANSPORT_TRAIN = "train"
        const val TRANSPORT_AVIA = "avia"
        const val TRANSPORT_BUS = "bus"
    }
}
