/*
 * Gathers what a room card header displays: gallery photos, a title, an optional subtitle, amenity
 * labels and a hasInfo flag.
 */
package ru.torbetra.feed.details.hotels.presentation.base.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.foundation.presentation.model.TextUiModel

@Immutable
data class HotelRoomCardHeaderUiModel(
  val images: ImmutableList<GalleryPhotoItem>,
  val title: TextUiModel,
  val subtitle: TextUiModel?,
  val amenities: ImmutableList<HotelRoomAmenityLabelUiModel>,
  val hasInfo: Boolean
)
