/*
 * Answers whether the given scroll state is idle, returning true only while no scroll is in
 * progress.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import androidx.compose.foundation.ScrollState

private class IsNotScrollingInProgress(private val scrollState: ScrollState) : () -> Boolean {
    override fun invoke(): Boolean {
        return !scrollState.isScrollInProgress
    }
}
