/*
 * Draws a round close button with a cross icon and calls a callback when it is tapped. The
 * overload with nullable colors fills in theme defaults and passes them on to the overload with
 * explicit colors. That overload does the drawing through RichIcon, with a localized accessibility
 * description on the cross. Taps go through a remembered interaction source with no indication, so
 * a press shows no visual feedback. A preview renders the explicit-color variant.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.story.R

// Missing colors fall back to the theme's static light background and dark secondary content.
@Composable
public fun CloseIcon(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    crossColor: Color? = null,
) {
    // Both arguments are non-null here, so Kotlin picks the more specific non-null Color overload
    // and does not call this function again.
    CloseIcon(
        onClose = onClose,
        modifier = modifier,
        backgroundColor = backgroundColor ?: KiteTheme.colors.backgroundStaticLight,
        crossColor = crossColor ?: KiteTheme.colors.contentStaticDarkSecondary,
    )
}

@Composable
public fun CloseIcon(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    crossColor: Color,
) {
    // Remembered so the same interaction source survives recomposition; with the indication set to
    // null, a press draws no ripple.
    val source = remember { MutableInteractionSource() }
    // remember(onClose) rebuilds the click lambda only when onClose changes, so the clickable
    // modifier stays stable across recompositions.
    RichIcon(
        icon = {
            Icon(
                icon = Icons.cross_outline,
                contentDescription = stringResource(R.string.stsn_stories_close_accessibility),
                tint = crossColor,
            )
        },
        modifier = modifier.clickable(
            interactionSource = source,
            indication = null,
            onClick = remember(onClose) { { onClose() } },
        ),
        size = RichIconSize._300,
        shape = CircleShape,
        backgroundColor = backgroundColor,
    )
}

@Preview
@Composable
@Suppress("MagicNumber")
private fun CloseIconPreview() {
    // Passes both colors explicitly, so the preview exercises the drawing overload directly.
    KiteTheme(true) {
        CloseIcon(
            onClose = { },
            modifier = Modifier
                .padding(4.dp),
            backgroundColor = KiteTheme.colors.backgroundBrand,
            crossColor = KiteTheme.colors.contentStaticLightPrimary,
        )
    }
}
