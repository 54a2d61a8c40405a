/*
 * Loads an Image model through Coil and shows it with slot composables for the loading, success
 * and error states. The public entry point turns the Image into request data, and a private
 * overload builds the ImageRequest. That request takes its target size from a resolver which is
 * also chained onto the layout modifier, so the decoded size follows the constraints the image is
 * measured with. No content description is set.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.request.ImageRequest

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image

@Composable
fun SubcomposeImage(
    image: Image,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    loading: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
    success: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)? = null,
    error: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null
) {
    // Present images send their id as the request data and Loadable images send their source, so
    // Coil gets either a resource-style id or a source it can load.
    val id = when (image) {
        is Image.Present -> image.id
        is Image.Loadable -> image.source
    }
    SubcomposeAsyncImage(
        data = id,
        modifier = modifier,
        scale = scale,
        loading = loading,
        success = success,
        error = error,
        onSuccess = onSuccess
    )
}

/**
 * Wraps Coil's composable so that callers pass raw data instead of a prebuilt ImageRequest, and it
 * forwards the state slots and the success callback unchanged.
 */
@Composable
private fun SubcomposeAsyncImage(
    data: Any?,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    loading: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
    success: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)? = null,
    error: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null
) {
    // The resolver is remembered so the same instance feeds both the request size and the modifier
    // chain across recompositions.
    val sizeResolver = remember { ConstraintsSizeResolver() }
    val context = LocalContext.current
    // Hardware bitmaps are disabled in the request, so success content receives software bitmaps.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(context)
            .size(sizeResolver)
            .data(data)
            .allowHardware(false)
            .build(),
        contentDescription = null,
        modifier = modifier.then(sizeResolver),
        loading = loading,
        success = success,
        error = error,
        onSuccess = onSuccess,
        contentScale = scale
    )
}
