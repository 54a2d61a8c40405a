/*
 * One tariff condition row: an icon and a text, each with its own highlight flag, plus a hasInfo
 * flag.
 */
package ru.torbetra.feed.details.hotels.presentation.base.model

import androidx.compose.runtime.Immutable
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel

@Immutable
data class TariffConditionUiModel(
  val icon: Image,
  val isIconHighlighted: Boolean,
  val text: TextUiModel,
  val isTextHighlighted: Boolean,
  val hasInfo: Boolean
)
