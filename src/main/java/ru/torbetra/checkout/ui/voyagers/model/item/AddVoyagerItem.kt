/*
 * A list row offering to add a voyager, with a title, an icon and one of two display variants.
 */
package ru.torbetra.checkout.ui.voyagers.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

data class AddVoyagerItem(
    val type: Type,
    val title: TextUiModel,
    val icon: Icon
) : ListItem {

    enum class Type {
        GENERAL,
        ALTERNATIVE
    }
}
