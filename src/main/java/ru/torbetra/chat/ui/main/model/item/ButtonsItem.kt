/*
 * A chat list entry with a time label and optional text buttons and review button; either button
 * field may be null.
 */
package ru.torbetra.chat.ui.main.model.item

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.chat.ui.main.model.ReviewButtonUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class ButtonsItem(
    override val id: String,
    val time: TextUiModel,
    val buttons: ImmutableList<TextUiModel>?,
    val reviewButton: ReviewButtonUiModel?,
) : ChatListItem
