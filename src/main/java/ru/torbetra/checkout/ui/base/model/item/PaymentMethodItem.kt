/*
 * Describes one payment method row: its texts and icons, its PaymentMethod.Type and whether it is
 * selected. The description and the info icon may be absent.
 */
package ru.torbetra.checkout.ui.base.model.item

import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

data class PaymentMethodItem(
    val title: TextUiModel,
    val description: TextUiModel?,
    val icon: Icon,
    val infoIcon: Icon?,
    val paymentMethodType: PaymentMethod.Type,
    val isSelected: Boolean,
) : ListItem
