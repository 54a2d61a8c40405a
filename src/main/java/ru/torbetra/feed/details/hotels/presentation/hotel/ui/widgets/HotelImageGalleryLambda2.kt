/*
 * Stores the content shown when an async image load ends in an error state: a fixed no-photo
 * drawable drawn in place of the photo.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import ru.torbetra.feed.solution.foundation.R

internal object HotelImageGalleryLambda2 {
  val `lambda-2`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = @Composable {
    // The error state is ignored, so every kind of failure shows the same placeholder.
    Image(
      painter = painterResource(id = R.drawable.fdfn_hotel_gallery_no_photo),
      contentDescription = null
    )
  }
}
