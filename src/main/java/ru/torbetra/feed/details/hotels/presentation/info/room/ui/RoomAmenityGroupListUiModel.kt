/*
 * Wraps the amenity groups for RoomAmenityGroupList; ImmutableList lets Compose treat it as
 * stable.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room.ui

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

@Stable
data class RoomAmenityGroupListUiModel(
    val items: ImmutableList<RoomAmenityGroupUiModel>,
)
