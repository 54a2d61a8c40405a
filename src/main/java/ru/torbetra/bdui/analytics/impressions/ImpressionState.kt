/*
 * Turns layout updates of keyed items into impression events. Each update measures how much of the
 * item overlaps the compose view and starts a timer job for that key once the overlap ratio
 * reaches the configured threshold; falling below the threshold cancels the job. When the timer
 * finishes, the key is marked as sent and emitted on impressFlow. Later updates for that key are
 * ignored until onDispose clears the mark.
 */
package ru.torbetra.bdui.analytics.impressions

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class ImpressionState(
    public val config: ImpressionConfig,
    private val scope: CoroutineScope
) {
    private val mutableVisibleItems = mutableMapOf<Any, Job>()
    private val mutableAlreadySentItems = mutableSetOf<Any>()

    private val mutableSharedFlow = MutableSharedFlow<Any>()
    public val impressFlow: Flow<Any> = mutableSharedFlow.asSharedFlow()

    public fun onLayoutCoordinatesChange(
        key: Any,
        size: IntSize,
        boundsRect: Rect,
        composeViewRect: Rect
    ) {
        if (mutableAlreadySentItems.contains(key)) {
            return
        }

        val sizeAbsolute = size.width * size.height

        // Overlap of the item bounds with the compose view; negative means no overlap
        val verticalIntersection =
            min(boundsRect.bottom, composeViewRect.bottom) - max(boundsRect.top, composeViewRect.top)
        val horizontalIntersection =
            min(boundsRect.right, composeViewRect.right) - max(boundsRect.left, composeViewRect.left)

        // Using >= 0 lets an item whose edge only touches the view pass this check, but its zero
        // area then fails any positive ratio threshold.
        val isVisibleVertically = verticalIntersection >= 0
        val isVisibleHorizontally = horizontalIntersection >= 0
        val isVisible = isVisibleVertically && isVisibleHorizontally

        if (!isVisible) {
            onDispose(key)
            return
        }

        // Example: a 100×200 item whose bounds end 50 px below the view's bottom overlaps 100×150,
        // giving 15000 / 20000 = 0.75, which passes the default 0.1 threshold.
        val visibleSquare = horizontalIntersection * verticalIntersection
        val visibleSquareRatio = visibleSquare / sizeAbsolute

        if (visibleSquareRatio >= config.visibleRatio) {
            launchImpressionCoroutine(key)
        } else {
            onDispose(key)
        }
    }

    public fun onDispose(key: Any, removePreviouslyTracked: Boolean = true) {
        mutableVisibleItems.remove(key)?.cancel()
        if (removePreviouslyTracked) {
            mutableAlreadySentItems.remove(key)
        }
    }

    private fun launchImpressionCoroutine(key: Any) {
        // An existing job is kept, so repeated layout callbacks don't restart the delay.
        if (mutableVisibleItems[key] == null) {
            mutableVisibleItems[key] = scope.launch {
                delay(config.impressionDurationMs.toDuration(DurationUnit.MILLISECONDS))
                // The key is marked before emit, so layout callbacks that arrive while emit
                // suspends return early.
                mutableAlreadySentItems.add(key)
                mutableSharedFlow.emit(key)
                // Drops the finished job but keeps the sent mark.
                onDispose(key, false)
            }
        }
    }
}
