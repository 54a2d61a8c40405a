/*
 * Builds the customer form's shortcut chips, one per voyager whose data may fill the customer:
 * the voyager's last and first name, marked when it is the one the customer matches.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject
import ru.torbetra.checkout.ui.feature.customer.model.Shortcut
import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CustomerShortcutItemsBuilder @Inject constructor() {

    fun build(shortcuts: List<Shortcut>): List<CustomerDataItem.ShortcutItem> = shortcuts.map { shortcut ->
        CustomerDataItem.ShortcutItem(
            slotHash = shortcut.slotHash,
            text = listOf(shortcut.lastName, shortcut.firstName).filter { it.isNotBlank() }.joinToString(" "),
            isMatched = shortcut.isMatched,
        )
    }
}
