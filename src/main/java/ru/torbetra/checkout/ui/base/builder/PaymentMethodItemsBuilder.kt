/*
 * Maps domain payment methods to UI list items, keeping the input order. The icon and info icon
 * depend only on each method's type. The title also looks at the whole list: how many methods
 * there are and whether any of them is a foreign card. Because of this, the same method can be
 * titled differently on different screens. The selected flag is set by equality with the method
 * passed in.
 */
package ru.torbetra.checkout.ui.base.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.CheckoutIcons
import ru.torbetra.checkout.ui.base.model.item.PaymentMethodItem
import ru.torbetra.checkout.utils.lineBreakText
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
class PaymentMethodItemsBuilder @Inject constructor() {

    /**
     * Each description prefers the method's own text and falls back to meta.description; it is
     * null only when both are missing. Selection uses ==, so every method equal to
     * selectedPaymentMethod is marked selected. If none are equal, no item is selected.
     */
    fun build(paymentMethods: List<PaymentMethod>, selectedPaymentMethod: PaymentMethod): List<PaymentMethodItem> = paymentMethods
        .map { paymentMethod ->
            val description = paymentMethod.description
                ?: paymentMethod.meta?.description

            PaymentMethodItem(
                title = buildTitle(paymentMethod.type, paymentMethods.size, description != null, paymentMethods.any { it.type == PaymentMethod.Type.FOREIGN_CARD }),
                description = description?.value?.toText(),
                icon = buildIcon(paymentMethod.type),
                infoIcon = buildInfoIcon(paymentMethod.type),
                paymentMethodType = paymentMethod.type,
                isSelected = paymentMethod == selectedPaymentMethod
            )
        }

    /**
     * Card-like types switch strings depending on the list as a whole. When any FOREIGN_CARD is
     * present, CARD and OFFLINE_PAY use the rus_card title. GOOGLE_PAY always uses the plain card
     * title.
     */
    private fun buildTitle(paymentMethodType: PaymentMethod.Type, paymentMethodCount: Int, hasDescription: Boolean, hasForeignCard: Boolean) = when(paymentMethodType) {
        PaymentMethod.Type.CARD, PaymentMethod.Type.OFFLINE_PAY -> TextResource(
            if (hasForeignCard) R.string.cosn_base_payment_method_item_title_rus_card
            else R.string.cosn_base_payment_method_item_title_card
        )
        // SBP depends on both the count and the description. For example, 2 methods and no
        // description give the expanded title. 3 methods and no description give a line break
        // followed by the short title. Any count with a description gives the short title alone.
        PaymentMethod.Type.SBP -> when {
            paymentMethodCount < 3 && !hasDescription -> TextResource(R.string.cosn_base_payment_method_item_title_sbp_expanded)
            !hasDescription -> CompositeText(lineBreakText, TextResource(R.string.cosn_base_payment_method_item_title_sbp))
            else -> TextResource(R.string.cosn_base_payment_method_item_title_sbp)
        }
        PaymentMethod.Type.TUTU_WALLET -> TextResource(R.string.cosn_base_payment_method_item_title_tutu_wallet)
        PaymentMethod.Type.FOREIGN_CARD -> TextResource(R.string.cosn_base_payment_method_item_title_foreign_card)
        PaymentMethod.Type.GOOGLE_PAY -> TextResource(R.string.cosn_base_payment_method_item_title_card)
    }

    /**
     * OFFLINE_PAY and GOOGLE_PAY reuse the bank card icon, as CARD and FOREIGN_CARD do.
     */
    private fun buildIcon(paymentMethodType: PaymentMethod.Type) = when(paymentMethodType) {
        PaymentMethod.Type.CARD, PaymentMethod.Type.FOREIGN_CARD -> Icons.bank_card
        PaymentMethod.Type.SBP -> CheckoutIcons.sbp_logo
        PaymentMethod.Type.TUTU_WALLET -> CheckoutIcons.tutu_logo
        PaymentMethod.Type.OFFLINE_PAY -> Icons.bank_card
        PaymentMethod.Type.GOOGLE_PAY -> Icons.bank_card
    }

    /**
     * Only TUTU_WALLET gets an info icon, the small SBP logo; every other type gets null.
     */
    private fun buildInfoIcon(paymentMethodType: PaymentMethod.Type) = when(paymentMethodType) {
        PaymentMethod.Type.CARD, PaymentMethod.Type.FOREIGN_CARD -> null
        PaymentMethod.Type.SBP -> null
        PaymentMethod.Type.TUTU_WALLET -> CheckoutIcons.sbp_logo_small
        PaymentMethod.Type.OFFLINE_PAY -> null
        PaymentMethod.Type.GOOGLE_PAY -> null
    }

}
