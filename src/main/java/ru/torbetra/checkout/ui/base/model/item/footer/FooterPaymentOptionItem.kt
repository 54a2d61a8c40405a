/*
 * Immutable list-row model for one selectable payment option in the checkout footer.
 */
package ru.torbetra.checkout.ui.base.model.item.footer

import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Data-class equality compares all five fields, selection state included.
 */
internal data class FooterPaymentOptionItem(
    val type: PaymentOption.Type,
    val title: TextUiModel,
    val description: TextUiModel?,
    val detailsTitle: TextUiModel?,
    val isSelected: Boolean,
) : ListItem
