package ru.torbetra.booking_upsale_payment.domain

import io.reactivex.Single
import ru.torbetra.foundation.models.Product

/**
 * Оплата и отмена заказа, забронированного с апсейлом "бронирование"
 */
interface BookingUpsaleInteractor {

    fun setOrderPaid(orderId: String, transport: Product.Transport): Single<BookingOrderPaidResult>

    fun cancelBooking(orderId: String, transport: Product.Transport): Single<BookingCancelResult>
}
