/*
 * Turns a loaded offer pack into the payment choices offered at checkout, or null when there is
 * nothing to choose. build branches on whether auto-pay-later is available. Only in that case does
 * the private helper build a two-item list, with pay-now preselected.
 */
package ru.torbetra.checkout.ui.feature.payment_option.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.offer.OfferPack
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class PaymentOptionsBuilder @Inject constructor() {

    fun build(offerPack: OfferPack): List<PaymentOption>? = when (
        val autoPayLater = offerPack.availablePaymentOptions.autoPayLater
    ) {
        is AvailablePaymentOptions.AutoPayLater.Available -> buildForAutoPayLater(offerPack, autoPayLater)
        AvailablePaymentOptions.AutoPayLater.Unavailable -> null
    }

    private fun buildForAutoPayLater(
        offerPack: OfferPack,
        autoPayLater: AvailablePaymentOptions.AutoPayLater.Available
    ): List<PaymentOption>? {
        // The check-in time is taken only from hotel offer details. Any other offer kind, or a
        // missing check-in time, returns null, so no options are built.
        val checkInDateTime = (offerPack.offerDetails as? OfferDetails.Hotels)
            ?.accommodation
            ?.checkInDateTime
            ?: return null
        // The order is fixed: PayNow comes first and starts selected, and AutoPayLater comes
        // second and starts unselected, so exactly one option begins selected.
        return listOf(
            PaymentOption.PayNow(isSelected = true),
            PaymentOption.AutoPayLater(
                autoPayDateTime = autoPayLater.autoDateTime,
                checkInDateTime = checkInDateTime,
                detailedInfo = autoPayLater.popupDetailedInfo,
                restrictions = autoPayLater.restrictions,
                description = autoPayLater.description,
                isSelected = false
            )
        )
    }
}
