/*
 * Cancels a train upsale order by sending its id as the path segment of the api call, with the
 * default empty request body, and returns the api's Single unchanged.
 */
package ru.torbetra.booking_upsale_payment.data

import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.booking_upsale_payment.data.api.TrainBookingUpsaleApi
import ru.torbetra.booking_upsale_payment.data.api.models.TrainBookingUpsaleResponse
import ru.torbetra.booking_upsale_payment.domain.TrainBookingUpsaleRepo

class TrainBookingUpsaleRepoImpl @Inject constructor(
    private val api: TrainBookingUpsaleApi
) : TrainBookingUpsaleRepo {

    override fun cancelTrainOrder(orderId: String): Single<TrainBookingUpsaleResponse> =
        api.cancelOrder(orderId)
}
