/*
 * A titled block whose content shows below the title while it is visible; a chevron beside the
 * title turns with it. The caller decides when it opens.
 */
package ru.torbetra.design.compose.expandable_content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

/**
 * Holds no state and takes no clicks. The caller owns visible and must toggle it from elsewhere.
 */
@Composable
fun ExpandableContent(
    title: String,
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets a long title wrap while the chevron stays at the end of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = TutuTextStyles.directBold17,
                color = TutuTheme.colors.blackberry,
            )
            // Turned 180 degrees, the down chevron points up while the content is visible.
            Icon(
                icon = Icons.angle_arrow_small_down_outline,
                contentDescription = null,
                modifier = Modifier.size(20.dp).rotate(if (visible) 180f else 0f),
                tint = TutuTheme.colors.blackberry,
            )
        }
        // Shows and hides the content with AnimatedVisibility's default enter and exit animations.
        AnimatedVisibility(visible = visible) {
            content()
        }
    }
}
