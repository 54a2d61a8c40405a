/*
 * Suspending callback that passes the requested visibility of the buy-next offer button on to the
 * fragment.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

internal class ChangeBuyNextMtpSegmentOfferButtonVisibility(private val fragment: FeedFragment) :
    suspend (Boolean) -> Unit {

    override suspend fun invoke(isVisible: Boolean) {
        fragment.changeBuyNextMtpSegmentOfferButtonVisibility(isVisible)
    }
}
