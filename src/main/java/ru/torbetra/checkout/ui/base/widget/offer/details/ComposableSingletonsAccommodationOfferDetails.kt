package ru.torbetra.checkout.ui.base.widget.offer.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import ru.torbetra.kite.KiteTheme

// Placeholder shown while the image is loading.
@Suppress("ObjectPropertyName")
internal val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    { Box(modifier = Modifier.background(KiteTheme.colors.overlayNeutral)) }
