/*
 * Models the two selectable payment-method buttons, and the sealed interface limits a `when` to
 * CardBlock and SbpBlock. Each variant defaults its payment type, label resource and icon, so
 * callers normally pass only isSelected.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType

sealed interface PaymentButton {

    val mainInfo: TextUiModel

    /**
     * Null means no subtitle. CardBlock defaults it to null, but SbpBlock has no default, so every
     * SbpBlock caller must pass one, possibly null.
     */
    val subtitle: TextUiModel?

    val paymentSystemIcon: Icon

    val paymentType: PaymentType

    val isSelected: Boolean

    data class CardBlock(
        override val isSelected: Boolean,
        override val paymentType: PaymentType = PaymentType.CARD,
        override val mainInfo: TextUiModel = TextResource(R.string.book_payment_result_payment_card_name),
        override val subtitle: TextUiModel? = null,
        override val paymentSystemIcon: Icon = Icons.bank_card
    ) : PaymentButton

    data class SbpBlock(
        override val isSelected: Boolean,
        override val paymentType: PaymentType = PaymentType.SBP,
        override val mainInfo: TextUiModel = TextResource(R.string.book_payment_result_payment_sbp_name),
        override val subtitle: TextUiModel?,
        override val paymentSystemIcon: Icon = Icon(R.drawable.sbp_logo)
    ) : PaymentButton
}
