/*
 * Creates the payment-on-spot upsale item for an offline payment option that is available. The
 * title and payer texts are fixed string resources. Only the cancellation info depends on the
 * option, through the injected formatter.
 */
package ru.torbetra.checkout.ui.base.builder.upsale

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.builder.PaymentOnSpotCancellationInfoFormatter
import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentOnSpotUpsaleItemBuilder @Inject constructor(
    private val cancellationInfoFormatter: PaymentOnSpotCancellationInfoFormatter
) {

    /**
     * The parameter type accepts only the Available case of the offline option, so callers must
     * narrow the option before calling.
     */
    fun build(paymentOnSpotOption: AvailablePaymentOptions.Offline.Available): BookingUpsaleItem {
        return BookingUpsaleItem.PaymentOnSpot(
            title = TextResource(R.string.cosn_payment_on_spot_upsale_title),
            paymentDetailedInfo = TextResource(R.string.cosn_payment_on_spot_upsale_payment_details),
            cancellationInfo = cancellationInfoFormatter.format(paymentOnSpotOption)
        )
    }
}
