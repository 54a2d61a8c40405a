/*
 * Builds a Coil image request with the string as its data, and turns off hardware bitmaps while UI
 * tests run.
 */
package ru.torbetra.wallet.solution.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import ru.torbetra.wallet.solution.BuildConfig

val String.imageRequest: ImageRequest
    @Composable get() = ImageRequest.Builder(LocalContext.current)
        .data(this)
        .allowHardware(!BuildConfig.IS_RUNNING_UI_TEST.get())
        .build()
