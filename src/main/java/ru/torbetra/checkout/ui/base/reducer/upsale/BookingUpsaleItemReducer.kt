/*
 * Rebuilds a pay-later upsale item from a new total price state, taking its detailed text from the
 * whole price state plus the item's own payment deadline, and its cancellation text from the
 * booking price alone.
 */
package ru.torbetra.checkout.ui.base.reducer.upsale

import javax.inject.Inject
import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterCancellationInfoFormatter
import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterDetailedInfoFormatter
import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BookingUpsaleItemReducer @Inject constructor(
    private val detailedInfoFormatter: PayLaterDetailedInfoFormatter,
    private val cancellationInfoFormatter: PayLaterCancellationInfoFormatter,
) {

    fun reducePriceInfoChanged(
        item: BookingUpsaleItem.PayLater,
        totalPriceState: TotalPriceState.WithBookingPrice,
    ): BookingUpsaleItem {
        // The copy keeps every other field of the item, and it is returned as the wider
        // BookingUpsaleItem type.
        return item.copy(
            paymentDetailedInfo = detailedInfoFormatter.format(
                totalPriceState = totalPriceState,
                bookingUntilDate = item.paymentUntilDate
            ),
            cancellationInfo = cancellationInfoFormatter.format(
                bookingPrice = totalPriceState.bookingPrice
            ),
        )
    }
}
