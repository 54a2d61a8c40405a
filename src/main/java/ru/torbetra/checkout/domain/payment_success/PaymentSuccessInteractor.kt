/*
 * What the payment success screen asks of the domain: the ordered cart and upsales, followed
 * until the order is issued, and copying a hotel's address.
 */
package ru.torbetra.checkout.domain.payment_success

import kotlinx.coroutines.flow.Flow
import ru.torbetra.checkout.domain.payment_success.models.OrderedData
import ru.torbetra.checkout.domain.payment_success.models.OrderedDataError
import ru.torbetra.foundation.utils.Either

internal interface PaymentSuccessInteractor {

    fun listenOrderedData(): Flow<Either<OrderedData, OrderedDataError>>

    fun copyHotelAddressToClipboard(hotelAddress: String)
}
