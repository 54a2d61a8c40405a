/*
 * Builds a Coil image request with the string as its data, and turns off hardware bitmaps while UI
 * tests run.
 */
package ru.torbetra.wallet.solution.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import ru.torbetra.wallet.solution.BuildConfig

@Composable
fun getImageRequest(url: String): ImageRequest = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .allowHardware(!BuildConfig.IS_RUNNING_UI_TEST.get())
        .build()
