/*
 * Runs on every value of a float flow and copies the current controls flag into the
 * zoom-in-progress state, so the two match after each emission.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

private class ZoomInProgressCollector(
    private val isZoomInProgress: MutableState<Boolean>,
    private val showControlsDelegate: State<Boolean>,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        isZoomInProgress.value = showControlsDelegate.value
    }
}
