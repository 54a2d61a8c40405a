/*
 * Stores a composable that draws one gallery picture by handing the image and its modifier to
 * HotelImage unchanged.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image

internal object HotelImageGalleryLambda1 {
  /**
   * The modifier passes straight through, so the caller alone sets the picture's size and
   * placement.
   */
  val `lambda-1`: @Composable (image: Image, modifier: Modifier) -> Unit = @Composable { image: Image, modifier: Modifier ->
    HotelImage(image = image, modifier = modifier)
  }
}
