/*
 * Immutable chat list row with an operator's display name, photo string and time text.
 */
package ru.torbetra.chat.ui.main.model.item

import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class OperatorInfoItem(
    override val id: String,
    val time: TextUiModel,
    val name: TextUiModel,
    val photo: String,
) : ChatListItem
