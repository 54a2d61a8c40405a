/*
 * Pairs an amenity label's text with an icon, which may be null.
 */
package ru.torbetra.feed.details.hotels.presentation.base.model

import androidx.compose.runtime.Immutable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

@Immutable
data class HotelRoomAmenityLabelUiModel(
  val text: TextUiModel,
  val icon: Icon?
)
