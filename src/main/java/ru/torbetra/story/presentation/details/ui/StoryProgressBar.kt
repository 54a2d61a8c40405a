/*
 * Fills the current story slide's PaginationBar by writing progress into the shared
 * PaginationBarState. A change of page index restarts the pipeline. Without an auto-switch
 * duration, the bar fills at once. Otherwise it grows one step per tick while canProgressRun
 * holds, and reports the page index once full.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import ru.torbetra.kite.paginationbar.PaginationBar
import ru.torbetra.kite.paginationbar.PaginationBarColor
import ru.torbetra.kite.paginationbar.PaginationBarState

private const val MAX_PROGRESS = 1f
private const val TICK_DURATION = 20L

@Composable
internal fun StoryProgressBar(
    paginationBarState: PaginationBarState,
    slidesAutoSwitchDuration: Int?,
    canProgressRun: () -> Boolean,
    onSlideProgressFinished: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    LaunchedEffect(paginationBarState, slidesAutoSwitchDuration) {
        snapshotFlow {
            paginationBarState.pageIndex
        }.transformLatest {
            if (slidesAutoSwitchDuration == null) {
                emit(MAX_PROGRESS)
            } else {
                // Progress added on every tick so that a slide fills up in slidesAutoSwitchDuration
                val changeConst = 1f / (slidesAutoSwitchDuration / TICK_DURATION)
                // canProgressRun is re-read when snapshot state it reads changes, and
                // transformLatest cancels the ticker when it turns false.
                snapshotFlow { canProgressRun() }.transformLatest { canProgressRun ->
                    if (canProgressRun) {
                        flow {
                            while (true) {
                                if (paginationBarState.progress < MAX_PROGRESS) {
                                    // Each step builds on the stored progress, so a paused slide
                                    // resumes where it stopped. For 5000 ms, 5000 / 20 gives 250
                                    // ticks of 0.004.
                                    emit(paginationBarState.progress + changeConst)
                                    delay(TICK_DURATION)
                                } else {
                                    // The loop breaks after this, so the bar stays full until the
                                    // pipeline restarts.
                                    onSlideProgressFinished(paginationBarState.pageIndex)
                                    break
                                }
                            }
                        }.also { emitAll(it) }
                    }
                }.also { emitAll(it) }
            }
        }.collectLatest {
            // Each value written here is what the loop reads on its next tick.
            paginationBarState.progress = it
        }
    }
    PaginationBar(
        state = paginationBarState,
        modifier = modifier,
        color = PaginationBarColor.Static,
    )
}
