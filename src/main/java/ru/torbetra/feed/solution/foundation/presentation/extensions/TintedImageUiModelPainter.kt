/*
 * Builds Compose Painters for the Image model: Present images come from an icon or a drawable
 * resource, and Loadable images are fetched through Coil with an optional placeholder and
 * fallback. Every result is passed to TintedImageUiModelPainter together with a color filter
 * derived from the image's tint. Placeholder and fallback go through the same Present path, so
 * each is tinted by its own tint. rememberPainter is the entry point and dispatches on the Image
 * subtype, and all helpers must run inside composition.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter

private val ZeroConstraints = Constraints.fixed(0, 0)

// Zero constraints give no size; unbounded sides stay undefined.
private fun Constraints.toSizeOrNull(): Size? {
    return if (isZero) {
        null
    } else {
        // Example: bounded max width 200 with unbounded height gives Size(200, Undefined).
        Size(
            if (hasBoundedWidth) Dimension(maxWidth) else Dimension.Undefined,
            if (hasBoundedHeight) Dimension(maxHeight) else Dimension.Undefined
        )
    }
}

@Composable
fun rememberPainter(
    image: Image,
    scale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    resolver: SizeResolver = SizeResolver(Size.ORIGINAL),
): Painter {
    return when (image) {
        is Image.Present -> rememberImagePresentPainter(image)
        is Image.Loadable -> rememberLoadableImagePainter(image, scale, filterQuality, resolver)
    }
}

/**
 * The same painter as rememberPainter(image), called on the image itself.
 */
@Composable
@JvmName("rememberPainterOf")
fun Image.rememberPainter(
    scale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    resolver: SizeResolver = SizeResolver(Size.ORIGINAL),
): Painter = rememberPainter(this, scale, filterQuality, resolver)

@Composable
private fun rememberLoadableImagePainter(
    loadable: Image.Loadable,
    scale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    resolver: SizeResolver = SizeResolver(Size.ORIGINAL),
): Painter {
    val context = LocalContext.current

    // Hardware bitmaps are disabled, so the decoded image lands in a software bitmap; the target
    // size comes from the resolver, which by default requests the original size.
    val request = ImageRequest.Builder(context)
        .size(resolver)
        .data(loadable.source)
        .allowHardware(false)
        .build()

    // The fallback becomes Coil's error painter, and it is built only when the model provides one.
    val error = loadable.fallback?.let {
        rememberImagePresentPainter(it)
    }
    val placeholder = loadable.placeholder?.let {
        rememberImagePresentPainter(it)
    }

    val painter = rememberAsyncImagePainter(
        model = request,
        placeholder = placeholder,
        error = error,
        contentScale = scale,
        filterQuality = filterQuality
    )

    val colorFilter = tintColorFilter(loadable)
    // Keyed on the source and the color filter, so a new TintedImageUiModelPainter is created
    // only when either of them changes.
    return remember(loadable.source, colorFilter) {
        TintedImageUiModelPainter(colorFilter, painter)
    }
}

@Composable
private fun rememberImagePresentPainter(
    present: Image.Present,
): Painter {
    val icon = when (present) {
        is Image.Icon -> rememberPainter(present.icon)
        is Image.Resource -> painterResource(present.imageResId)
    }

    val colorFilter = tintColorFilter(present)
    return TintedImageUiModelPainter(colorFilter, icon)
}

// An unspecified tint color means no tinting.
@Composable
private fun tintColorFilter(image: Image): ColorFilter? {
    // SrcIn keeps the image's alpha and replaces its colors with the tint, so an icon becomes a
    // solid shape of that color; a null tint also yields no filter.
    return image.tint?.resolve()
        ?.takeIf { it != Color.Unspecified }
        ?.let { tint -> ColorFilter.tint(tint, BlendMode.SrcIn) }
}

/**
 * Draws the wrapped painter through the image's tint. A colour filter or alpha that the caller
 * applies takes the place of the tint or the full opacity.
 */
class TintedImageUiModelPainter(
    private val tint: ColorFilter?,
    private val painter: Painter,
) : Painter() {

    private var appliedColorFilter: ColorFilter? = null
    private var appliedAlpha: Float = 1f

    override val intrinsicSize
        get() = painter.intrinsicSize

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        appliedColorFilter = colorFilter
        return true
    }

    override fun applyAlpha(alpha: Float): Boolean {
        appliedAlpha = alpha
        return true
    }

    override fun DrawScope.onDraw() {
        with(painter) {
            draw(size = size, alpha = appliedAlpha, colorFilter = appliedColorFilter ?: tint)
        }
    }
}

/**
 * Tells coil the size that the layout gives the image: the first constraints that are not zero.
 */
class ConstraintsSizeResolver : SizeResolver, LayoutModifier {

    private val constraints = MutableStateFlow(ZeroConstraints)

    override suspend fun size(): Size = constraints.mapNotNull { it.toSizeOrNull() }.first()

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        this@ConstraintsSizeResolver.constraints.value = constraints
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
