/*
 * Row model for one footer price line: its label, price text, price colour and an updating flag.
 */
package ru.torbetra.checkout.ui.base.model.item.footer

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class PriceListItem(
    val title: TextUiModel,
    val price: TextUiModel,
    val priceColor: ColorUiModel,
    val isUpdating: Boolean,
) : ListItem
