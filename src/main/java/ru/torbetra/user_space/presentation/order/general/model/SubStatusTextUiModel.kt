/*
 * Pairs a sub-status text with the semantic content colour it is drawn in.
 */
package ru.torbetra.user_space.presentation.order.general.model

import androidx.compose.runtime.Stable
import ru.torbetra.foundation.presentation.model.TextUiModel

@Stable
data class SubStatusTextUiModel(
    val text: TextUiModel,
    val color: SemanticContentColor
)
