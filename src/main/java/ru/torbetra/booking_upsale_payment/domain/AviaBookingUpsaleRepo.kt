/*
 * Avia upsale order calls by order id. Each returns a Single of the raw response, which carries a
 * success flag and an optional message.
 */
package ru.torbetra.booking_upsale_payment.domain

import io.reactivex.Single
import ru.torbetra.booking_upsale_payment.data.api.models.AviaBookingUpsaleResponse

interface AviaBookingUpsaleRepo {

    fun setOrderPaid(orderId: String): Single<AviaBookingUpsaleResponse>

    fun cancelOrder(orderId: String): Single<AviaBookingUpsaleResponse>
}
