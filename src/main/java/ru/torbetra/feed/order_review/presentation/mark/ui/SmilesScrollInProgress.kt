/*
 * Wraps the smiles pager so each call reports whether it is scrolling at that moment.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import androidx.compose.foundation.pager.PagerState

private class SmilesScrollInProgress(
    private val smilesPagerState: PagerState
) : () -> Boolean {
    override fun invoke(): Boolean = smilesPagerState.isScrollInProgress
}
