/*
 * Holds the shared composable lambdas for the hotel gallery bottom sheet: a localized all-photos
 * title and a loading slot for images.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.text.Text

object ComposableSingletonsHotelGalleryBottomSheetKt {
    internal val lambda_1: @Composable () -> Unit = {
        Text(stringResource(R.string.fddh_gallery_hotel_all_photos))
    }
    /**
     * Runs while Coil reports the Loading state. It ignores that state and shows a placeholder in
     * the theme's neutral background colour.
     */
    internal val lambda_2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        FullScreenPlaceholder(KiteTheme.colors.backgroundNeutral)
    }
}
