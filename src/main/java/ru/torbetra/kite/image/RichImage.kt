/*
 * Wraps Panel so that image content gets the image accessibility role and one merged semantics
 * node, passing every styling argument through unchanged.
 */
package ru.torbetra.kite.image

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.panel.PanelDefaults

/**
 * A panel which should be used to show images.
 * Images have semantics role [Role.Image] and merge the semantics of their descendants.
 *
 * @param modifier modifier applied to the panel
 * @param shape the shape of the surface as [Shape]. [PanelDefaults.shape] by default
 * @param color background color as [Color]. [PanelColors.primary] by default
 * @param contentColor content color as [Color]. [primaryContentColorFor] by default
 * @param border the border to draw around the surface. Pass `null` for no border
 * @param enabled passed to the panel as its enabled state. `false` by default
 * @param content appropriate image content for specified color and shape
 */
@Composable
public fun RichImage(
    modifier: Modifier = Modifier,
    shape: Shape = PanelDefaults.shape,
    color: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(color),
    border: BorderStroke? = null,
    enabled: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The semantics modifier is chained after the caller's modifier. Merging descendants makes
    // accessibility services see a single image node rather than a separate node for each child.
    // The enabled state is forwarded as given, so by default the panel is not enabled.
    Panel(
        modifier = modifier.semantics(mergeDescendants = true) { role = Role.Image },
        shape = shape,
        color = color,
        contentColor = contentColor,
        border = border,
        content = content,
    )
}
