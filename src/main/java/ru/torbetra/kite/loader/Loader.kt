/*
 * Renders the loader as an Image whose painter comes from rememberLoaderPainter, fed with the
 * style and an InfiniteTransition that is remembered by default or supplied by the caller.
 */
package ru.torbetra.kite.loader

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Kite Design System loader
 *
 * @param modifier [Modifier] to apply to the layout corresponding to the loader.
 * @param style [LoaderStyle] to be applied to the layout corresponding to the loader.
 */
@Composable
public fun Loader(
    modifier: Modifier = Modifier,
    style: LoaderStyle = LoaderStyle.OnLight,
    transition: InfiniteTransition = rememberInfiniteTransition("LoaderTransition")
) {
    // contentDescription is null, so accessibility services treat the loader as decorative.
    Image(
        painter = rememberLoaderPainter(style, transition),
        contentDescription = null,
        modifier = modifier
    )
}
