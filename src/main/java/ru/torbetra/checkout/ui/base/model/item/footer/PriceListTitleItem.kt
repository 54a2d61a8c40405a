/*
 * Title row for the footer price list; as an inline value class it wraps one TextUiModel.
 */
package ru.torbetra.checkout.ui.base.model.item.footer

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

@JvmInline
internal value class PriceListTitleItem(val title: TextUiModel) : ListItem
