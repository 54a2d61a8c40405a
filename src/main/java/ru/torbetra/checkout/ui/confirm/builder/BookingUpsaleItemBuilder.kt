/*
 * Picks at most one upsale item for the confirm screen from the cart's offer pack. The product
 * kind decides which payment option is checked: hotels use offline payment and transport uses
 * pay-later. If the matching option is not its Available variant, the result is null and no upsale
 * item is built.
 */
package ru.torbetra.checkout.ui.confirm.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.domain.confirm.model.ConfirmTicketingData
import ru.torbetra.checkout.ui.base.builder.upsale.PayLaterUpsaleItemBuilder
import ru.torbetra.checkout.ui.base.builder.upsale.PaymentOnSpotUpsaleItemBuilder
import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BookingUpsaleItemBuilder @Inject constructor(
    private val paymentOnSpotUpsaleItemBuilder: PaymentOnSpotUpsaleItemBuilder,
    private val payLaterUpsaleItemBuilder: PayLaterUpsaleItemBuilder
) {

    fun build(ticketingData: ConfirmTicketingData): BookingUpsaleItem? {
        val offerPack = ticketingData.cartItem.offerPack
        val availablePaymentOptions = offerPack.availablePaymentOptions

        return when (offerPack.product) {
            is Product.Hotels -> {
                (availablePaymentOptions.offline as? AvailablePaymentOptions.Offline.Available)?.let {
                    paymentOnSpotUpsaleItemBuilder.build(it)
                }
            }
            is Product.Transport -> {
                (availablePaymentOptions.payLater as? AvailablePaymentOptions.PayLater.Available)?.untilDateTime?.let {
                    payLaterUpsaleItemBuilder.build(it)
                }
            }
        }
    }
}
