/*
 * Predicate that returns true only when the given ListItem is a LoginMessageItem or subtype, false
 * otherwise.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.model.item.LoginMessageItem
import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault8 : (ListItem) -> Boolean {

    override fun invoke(item: ListItem): Boolean {
        return item is LoginMessageItem
    }

}
