/*
 * Wraps one title text so it can stand as its own row among ListItem models.
 */
package ru.torbetra.checkout.ui.confirm.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

@JvmInline
value class TitleItem(val title: TextUiModel) : ListItem
