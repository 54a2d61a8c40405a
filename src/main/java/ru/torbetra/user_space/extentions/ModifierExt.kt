/*
 * Compose modifier helpers: one reports a finished downward vertical drag, the other optionally
 * adds a shape-clipped click handler and padding after the receiver's own modifiers.
 */
package ru.torbetra.user_space.extentions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun Modifier.draggableDown(
    draggableState: DraggableState = DraggableState {  },
    onDragDownAction: () -> Unit
) = this.draggable(
    state = draggableState,
    orientation = Orientation.Vertical,
    onDragStopped = { velocity ->
        if (velocity > 0f) {
            // Only the release velocity decides the outcome. A positive value means the finger was
            // moving down, so a drag that ends moving up or at rest does nothing.
            onDragDownAction()
        }
    }
)

fun Modifier.clickableElement(
    onClick: (() -> Unit)?,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(6.dp),
    padding: PaddingValues? = null
): Modifier {
    val clickableModifier = if (onClick == null) {
        Modifier
    } else {
        Modifier.clip(shape).clickable(enabled = enabled, onClick = onClick)
    }
    val paddingModifier = if (padding == null) Modifier else Modifier.padding(padding)
    // Clip and click are chained before padding, so the padding lies inside the clickable, clipped
    // area. A null onClick adds neither the clip nor the click.
    return this.then(clickableModifier)
        .then(paddingModifier)
}
