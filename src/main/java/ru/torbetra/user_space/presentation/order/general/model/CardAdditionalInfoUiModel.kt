/*
 * A card info block: a title with an optional, immutable list of text lines under it.
 */
package ru.torbetra.user_space.presentation.order.general.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class CardAdditionalInfoUiModel(
    val title: TextUiModel,
    val content: ImmutableList<TextUiModel>?,
)
