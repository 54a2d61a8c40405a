/*
 * Draws a fixed-size icon tile with either a graphic or a one-line text label centred in it. Each
 * public overload wraps its content in a Panel that Modifier.richIcon sizes and marks as an image,
 * then stacks an optional background beneath that content. The size comes from the argument,
 * otherwise from LocalRichIconSize, otherwise RichIconSize._500. The default shape is remembered
 * per size, so it is rebuilt only when the size changes. The hidden overloads that take
 * contentDescription simply forward to the current ones.
 */
package ru.torbetra.kite.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.LocalTextMaxLines
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.text.LocalTypographyStyle
import ru.torbetra.kite.text.TypographyStyle

// When nothing is provided, RichIcon falls back to RichIconSize._500.
public val LocalRichIconSize: ProvidableCompositionLocal<RichIconSize?> = staticCompositionLocalOf { null }

/**
 * The tile is size.background square, while the graphic is held at exactly size.icon, whatever the
 * icon content would measure on its own.
 */
@Composable
public fun RichIcon(
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    background: (@Composable () -> Unit)? = null,
    size: RichIconSize = LocalRichIconSize.current ?: RichIconSize._500,
    shape: Shape = remember(size) { RichIconDefaults.shape(size) },
    backgroundColor: Color = RichIconColor.Primary.background,
    tint: Color = RichIconColor.Primary.tint,
) {
    Panel(
        modifier.richIcon(size),
        shape,
        backgroundColor,
        tint,
    ) {
        // propagateMinConstraints hands the tile's fixed size down as a minimum, so the background
        // fills the whole tile; children draw in order, so the background sits under the icon.
        Box(
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            background?.invoke()
            // requiredSize overrides the larger minimum propagated from the outer box, keeping
            // this slot at size.icon, and the outer contentAlignment centres it.
            Box(
                modifier = Modifier.requiredSize(size.icon),
                propagateMinConstraints = true,
            ) {
                icon()
            }
        }
    }
}

/**
 * The label variant gets its text style from the size rather than from a slot size.
 */
@Composable
public fun RichIcon(
    label: RichIconLabelSlot,
    modifier: Modifier = Modifier,
    background: (@Composable () -> Unit)? = null,
    size: RichIconSize = LocalRichIconSize.current ?: RichIconSize._500,
    shape: Shape = remember(size) { RichIconDefaults.shape(size) },
    backgroundColor: Color = RichIconColor.Primary.background,
    contentColor: Color = RichIconColor.Primary.tint,
) {
    Panel(
        modifier.richIcon(size),
        shape,
        backgroundColor,
        contentColor,
    ) {

        Box(
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            background?.invoke()
            val density = LocalDensity.current
            // size.labelCompensation is converted to Dp with the current density and cached per
            // size and density.
            val labelPadding = remember(size, density) {
                with(density) { size.labelCompensation.toDp() }
            }
            // The bottom padding lifts the centred label by labelCompensation.
            Box(modifier = Modifier.padding(bottom = labelPadding), contentAlignment = Alignment.Center) {
                // These locals only affect text composables inside the label that read them: one
                // line at most, the size's label style, and accent typography.
                CompositionLocalProvider(
                    LocalTextStyle provides size.labelStyle,
                    LocalTextMaxLines provides 1,
                    LocalTypographyStyle provides TypographyStyle.Accent,
                ) {
                    label.invoke()
                }
            }
        }
    }
}

@Composable
@Deprecated(
    "Поддерживается для сохранения бинарной совместимости. Заменен версией без contentDescription параметра",
    level = DeprecationLevel.HIDDEN
)
/**
 * With DeprecationLevel.HIDDEN, source code cannot call this overload, yet it still exists in
 * compiled output for callers already built against it; every argument except contentDescription
 * is forwarded.
 */
public fun RichIcon(
    icon: @Composable () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    background: (@Composable () -> Unit)? = null,
    size: RichIconSize = LocalRichIconSize.current ?: RichIconSize._500,
    shape: Shape = remember(size) { RichIconDefaults.shape(size) },
    backgroundColor: Color = RichIconColor.Primary.background,
    tint: Color = RichIconColor.Primary.tint,
) {
    RichIcon(
        icon = icon,
        modifier = modifier,
        background = background,
        size = size,
        shape = shape,
        backgroundColor = backgroundColor,
        tint = tint
    )
}

@Composable
@Deprecated(
    "Поддерживается для сохранения бинарной совместимости. Заменен версией без contentDescription параметра",
    level = DeprecationLevel.HIDDEN
)
public fun RichIcon(
    label: RichIconLabelSlot,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    background: (@Composable () -> Unit)? = null,
    size: RichIconSize = LocalRichIconSize.current ?: RichIconSize._500,
    shape: Shape = remember(size) { RichIconDefaults.shape(size) },
    backgroundColor: Color = RichIconColor.Primary.background,
    contentColor: Color = RichIconColor.Primary.tint,
) {
    RichIcon(
        label = label,
        modifier = modifier,
        background = background,
        size = size,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor
    )
}

/**
 * requiredSize pins the tile to size.background regardless of parent constraints, and
 * mergeDescendants folds child semantics into one node with Role.Image, so accessibility services
 * see a single image.
 */
public fun Modifier.richIcon(size: RichIconSize): Modifier {
    return requiredSize(size.background)
        .semantics(mergeDescendants = true) {
            role = Role.Image
        }
}
