/*
 * Turns repository replies for paying and cancelling an upsale booking into success or error
 * results, picking the repository by transport type. Each call returns a Single that maps the
 * reply's flag and error text. Errors raised by a repository's Single pass through map untouched.
 */
package ru.torbetra.booking_upsale_payment.domain

import io.reactivex.Single

import javax.inject.Inject

import ru.torbetra.foundation.models.Product

class BookingUpsaleInteractorImpl @Inject constructor(
    private val aviaRepo: AviaBookingUpsaleRepo,
    private val trainRepo: TrainBookingUpsaleRepo
) : BookingUpsaleInteractor {

    override fun setOrderPaid(orderId: String, transport: Product.Transport): Single<BookingOrderPaidResult> {
        return when (transport) {
            // A reply with success set becomes Success; otherwise its errorMessage is wrapped in
            // Error as given.
            Product.Transport.Avia -> aviaRepo.setOrderPaid(orderId).map {
                if (it.success) BookingOrderPaidResult.Success else BookingOrderPaidResult.Error(it.errorMessage)
            }

            Product.Transport.Bus -> TODO()
            Product.Transport.Train -> TODO()
        }
    }

    override fun cancelBooking(orderId: String, transport: Product.Transport): Single<BookingCancelResult> {
        return when (transport) {
            Product.Transport.Avia -> aviaRepo.cancelOrder(orderId).map {
                if (it.success) BookingCancelResult.Success else BookingCancelResult.Error(it.errorMessage)
            }

            Product.Transport.Bus -> TODO()
            // The train reply has a result flag and an optional error object. A null error yields
            // Error with an empty message; otherwise the message is the object's toString text.
            Product.Transport.Train -> trainRepo.cancelTrainOrder(orderId).map {
                if (it.result) BookingCancelResult.Success else BookingCancelResult.Error(it.error?.toString() ?: "")
            }
        }
    }
}
