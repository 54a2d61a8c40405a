/*
 * Events the payment block emits: the method-choice and pay clicks carry the current PaymentType,
 * and the promo click carries a URL.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config

import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType

sealed interface SbpPaymentOutput {

    @JvmInline
    value class SelectPaymentMethodButtonClick(val type: PaymentType) : SbpPaymentOutput

    @JvmInline
    value class PayButtonClick(val type: PaymentType) : SbpPaymentOutput

    @JvmInline
    value class PromoDetailsClick(val url: String) : SbpPaymentOutput
}
