/*
 * List item pairing a button title with the action it triggers; CLOSE is the only action defined.
 */
package ru.torbetra.checkout.ui.detailed_info.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class DetailedInfoButtonItem(
    val title: TextUiModel,
    val action: Action
) : ListItem {
    enum class Action {
        CLOSE
    }
}
