/*
 * Lays out a transfer card from two children picked by layoutId, with the time block on the left
 * and the info block on the right at the same height.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

// The time block keeps its minimal intrinsic width; the info block takes the rest
// and its height is used for the time block and the whole card.
internal val TransferCardMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val infoBlock = measurables.first { it.layoutId == "infoBlock" }
    // Both ids must be present, because first throws when no child matches.
    val timeBlock = measurables.first { it.layoutId == "timeBlock" }
    // For example, a maxWidth of 360 and a time block needing 80 give the info block a fixed width
    // of 280.
    val measuredInfoBlock: Placeable = infoBlock.measure(
        Constraints.fixedWidth(
            constraints.maxWidth - timeBlock.minIntrinsicWidth(Int.MAX_VALUE)
        )
    )
    // Measured after the info block, because it takes that block's height.
    val measuredTimeBlock = timeBlock.measure(
        Constraints.fixedHeight(
            measuredInfoBlock.height,
        )
    )
    layout(
        width = constraints.maxWidth,
        height = measuredInfoBlock.height,
    ) {
        measuredTimeBlock.place(
            x = 0,
            y = 0
        )
        measuredInfoBlock.place(
            x = measuredTimeBlock.width,
            y = 0,
        )
    }
}
