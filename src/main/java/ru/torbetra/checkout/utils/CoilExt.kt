/*
 * Builds a Coil image request for this string as the data source, using the composition's current
 * Context.
 */
package ru.torbetra.checkout.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest

@Composable
fun String.getImageRequest(): ImageRequest {
    // Hardware bitmaps are allowed only when RuntimeEnvironment.isRunningUiTest returns
    // false.
    return ImageRequest
        .Builder(LocalContext.current)
        .data(this)
        .allowHardware(!RuntimeEnvironment.isRunningUiTest)
        .build()
}
