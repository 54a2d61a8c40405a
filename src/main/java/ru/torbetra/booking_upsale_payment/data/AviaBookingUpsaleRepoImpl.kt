/*
 * Sends avia upsale order calls to the api, wrapping the order id as orderHash in the request
 * body. The api's Single is returned unchanged, so threading and error handling stay with the
 * subscriber.
 */
package ru.torbetra.booking_upsale_payment.data

import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.booking_upsale_payment.data.api.AviaBookingUpsaleApi
import ru.torbetra.booking_upsale_payment.data.api.models.AviaBookingUpsaleRequest
import ru.torbetra.booking_upsale_payment.data.api.models.AviaBookingUpsaleResponse
import ru.torbetra.booking_upsale_payment.domain.AviaBookingUpsaleRepo

class AviaBookingUpsaleRepoImpl @Inject constructor(
    private val api: AviaBookingUpsaleApi
) : AviaBookingUpsaleRepo {

    /**
     * The response's success flag is not checked here; a false result still arrives as a value.
     */
    override fun setOrderPaid(orderId: String): Single<AviaBookingUpsaleResponse> =
        api.setOrderPaid(AviaBookingUpsaleRequest(orderHash = orderId))

    override fun cancelOrder(orderId: String): Single<AviaBookingUpsaleResponse> =
        api.cancelOrder(AviaBookingUpsaleRequest(orderHash = orderId))
}
