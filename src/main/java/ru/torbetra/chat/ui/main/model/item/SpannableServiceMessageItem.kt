/*
 * Immutable chat list row holding service text, separate link text and its time text.
 */
package ru.torbetra.chat.ui.main.model.item

import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class SpannableServiceMessageItem(
    override val id: String,
    val time: TextUiModel,
    val text: TextUiModel,
    val linkText: TextUiModel,
) : ChatListItem
