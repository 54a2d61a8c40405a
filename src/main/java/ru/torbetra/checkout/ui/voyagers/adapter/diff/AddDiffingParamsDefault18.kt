/*
 * Predicate that matches a ListItem only when it is a BduiItem or one of its subtypes.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.BduiItem
import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault18 : (ListItem) -> Boolean {

    override fun invoke(item: ListItem) = item is BduiItem

}
