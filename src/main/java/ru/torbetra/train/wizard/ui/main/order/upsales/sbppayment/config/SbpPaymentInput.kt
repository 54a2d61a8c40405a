/*
 * Events sent into the payment block: either a newly selected payment type or new price details.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config

import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType

sealed interface SbpPaymentInput {

    @JvmInline
    value class UpdateSelectedPaymentType(val type: PaymentType) : SbpPaymentInput

    /**
     * The full price and passenger count arrive together in one event, never separately.
     */
    data class UpdatePriceDetails(
        val fullPrice: Price,
        val passengersCount: Int
    ) : SbpPaymentInput
}
