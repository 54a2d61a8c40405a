/*
 * Train upsale cancellation by order id, returned as a Single of the raw response.
 */
package ru.torbetra.booking_upsale_payment.domain

import io.reactivex.Single
import ru.torbetra.booking_upsale_payment.data.api.models.TrainBookingUpsaleResponse

interface TrainBookingUpsaleRepo {

    fun cancelTrainOrder(orderId: String): Single<TrainBookingUpsaleResponse>
}
