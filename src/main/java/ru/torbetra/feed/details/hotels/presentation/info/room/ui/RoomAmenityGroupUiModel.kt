/*
 * Describes one amenity group for display: its name, an icon that may be absent, and an immutable
 * list of amenity texts.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room.ui

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

@Stable
data class RoomAmenityGroupUiModel(
    val name: TextUiModel,
    val icon: Icon?,
    val items: ImmutableList<TextUiModel>,
)
