/*
 * Draws a horizontal row of segments on a rounded background, using the padding, gap and corner
 * radius of the chosen size. Inside the row it builds a SegmentedControlContentScope from the
 * RowScope and the size, then runs content with that scope as its receiver.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.shape.SquircledCornerShape

@Composable
public fun SegmentedControl(
    modifier: Modifier = Modifier,
    size: SegmentedControlSize = SegmentedControlSize._500,
    content: @Composable SegmentedControlContentScope.() -> Unit,
) {
    // Remembered on the radius alone, so the shape is rebuilt only when a size with a different
    // corner radius is passed.
    val shape = remember(size.layoutBorderRadius) {
        SquircledCornerShape(size.layoutBorderRadius)
    }
    Row(
        modifier = modifier
            .background(color = SegmentedControlLayout.background, shape = shape)
            .padding(
                horizontal = size.layoutPaddingHorizontal,
                vertical = size.layoutPaddingVertical,
            ),
        horizontalArrangement = Arrangement.spacedBy(size.layoutGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keyed only on size, so the RowScope captured the first time is reused until the size
        // changes.
        val scope = remember(size) {
            SegmentedControlContentScope(
                scope = this,
                size = size,
            )
        }
        scope.content()
    }
}
