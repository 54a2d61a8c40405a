/*
 * Draws one icon of the design system, a painter or an image vector, tinted with the content
 * colour of the place it sits in (LocalContentColor) unless a tint is given. An icon without an
 * intrinsic size is drawn at 24 dp.
 */
package ru.torbetra.kite.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.icon.Icon as IconAsset

private val DefaultIconSize = 24.dp

@Composable
@NonRestartableComposable
fun Icon(
    icon: IconAsset,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(painter = rememberPainter(icon), contentDescription = contentDescription, modifier = modifier, tint = tint)
}

@Composable
@NonRestartableComposable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(
        painter = rememberVectorPainter(imageVector),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}

@Composable
fun Icon(
    painter: Painter,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    // An unspecified tint keeps the painter's own colours.
    val colorFilter = remember(tint) { if (tint.isSpecified) ColorFilter.tint(tint) else null }
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            role = Role.Image
        }
    } else {
        Modifier
    }
    val intrinsic = painter.intrinsicSize
    val sizeModifier = if (intrinsic == Size.Unspecified || intrinsic.width.isInfinite() || intrinsic.height.isInfinite()) {
        Modifier.size(DefaultIconSize)
    } else {
        Modifier
    }
    Box(
        modifier
            .then(sizeModifier)
            .paint(painter, colorFilter = colorFilter, contentScale = ContentScale.Fit)
            .then(semantics)
    )
}

/** The glyph size of a rich icon of the given size. */
fun getIconSize(size: RichIconSize): Dp = size.icon

/** The text shown in a rich icon instead of a glyph. */
interface RichIconLabelSlot {
    @Composable
    operator fun invoke()
}

/** Icons that components use as their built-in placeholders. */
object KiteIcon {
    val placeholderWarning16: IconAsset
        get() = ru.torbetra.kite.icons.Icons.exclamation_mark_triangle
}
