/*
 * A suspend block, given a coroutine scope, that resets zoom when the captured visibility flag is
 * false, so visible items keep their zoom.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import kotlinx.coroutines.CoroutineScope
import net.engawapg.lib.zoomable.ZoomState

private class ZoomResetWhenHidden(
    private val isVisible: Boolean,
    private val zoomState: ZoomState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isVisible) {
            zoomState.reset()
        }
    }
}
