/*
 * Exposes the pager's settled page as a lambda that reads it anew on each call.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.pager.PagerState

private class PagerSettledPageGetter(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.settledPage
}
