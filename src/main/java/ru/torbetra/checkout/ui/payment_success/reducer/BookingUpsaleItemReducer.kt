/*
 * Refreshes a booking upsale item when the order status changes: it copies the item and replaces
 * only its availability with what OrderDetailsAvailabilityMapper derives from the order pack data
 * and the login flag, keeping every other field.
 */
package ru.torbetra.checkout.ui.payment_success.reducer

import javax.inject.Inject
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.ui.payment_success.mapper.OrderDetailsAvailabilityMapper
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BookingUpsaleItemReducer @Inject constructor(
    private val orderDetailsAvailabilityMapper: OrderDetailsAvailabilityMapper
) {

    fun reduceOrderStatusChanged(
        item: BookingUpsaleItem,
        data: OrderPackData,
        isLogined: Boolean
    ): BookingUpsaleItem {
        return item.copy(
            isOrderDetailsNavigationAvailable = orderDetailsAvailabilityMapper.map(
                data,
                isLogined
            )
        )
    }

}
