/*
 * Drives a pager automatically: for each page it scrolls there if needed, animates progress from 0
 * to 1 over that page's duration, then asks onNext for the next index. start runs under a
 * MutatorMutex, so a newer start or resume cancels the running loop, while pause clears isRunning
 * so the loop stops at its next check.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableFloatStateOf

class PagerAutoScroll(
  private val pagerState: PagerState,
  private val durationMs: (pageIndex: Int) -> Long = { 5000L },
  private val onFinish: (() -> Unit)? = null,
  private val onNext: (pageIndex: Int) -> Int? = {
    val nextIndex = it + 1
    if (nextIndex >= pagerState.pageCount || !pagerState.canScrollForward) null else nextIndex
  },
) {

  var isRunning: Boolean = false
    private set

  private val progressState = mutableFloatStateOf(0f)

  private val progressAnimation =
    ProgressAnimation(
      state = progressState,
    )

  val progress: Float get() = progressState.floatValue

  private val mutatorMutex = MutatorMutex()

  suspend fun start(currentPageIndex: Int) =
    mutatorMutex.mutate {
      try {
        // Clamps the requested index into the page range, so 7 with five pages becomes 4; with no
        // pages the upper bound is raised to 0.
        var targetPageIndex: Int? =
          currentPageIndex.coerceIn(0, (pagerState.pageCount - 1).coerceAtLeast(0))
        isRunning = true

        while (targetPageIndex != null && isRunning) {
          if (targetPageIndex != pagerState.currentPage) {
            progressAnimation.snapTo(0f)
            try {
              pagerState.animateScrollToPage(targetPageIndex)
            } catch (_: Exception) {
              // A failed scroll is ignored; progress still runs for this page.
            }
          }

          val duration = durationMs(targetPageIndex)
          if (duration > 0L) {
            progressAnimation.start(
              duration = duration,
              start = 0f,
              end = 1f
            )
          } else {
            progressAnimation.snapTo(1f)
          }

          // The next index comes from the page actually shown; anything outside 0 until pageCount,
          // such as 5 with five pages, ends the loop just like null.
          targetPageIndex = onNext(pagerState.currentPage)
            .takeIf { it in 0 until pagerState.pageCount }
        }

        // Only a natural end reaches onFinish, since a pause leaves isRunning false.
        if (isRunning) {
          onFinish?.invoke()
        }
      } finally {
        isRunning = false
      }
    }

  suspend fun pause() {
    isRunning = false
    progressAnimation.pause()
  }

  suspend fun resume() {
    start(pagerState.currentPage)
  }

  suspend fun reset() {
    progressAnimation.snapTo(0f)
  }

  suspend fun snapTo(value: Float) {
    progressAnimation.snapTo(value)
  }
}
