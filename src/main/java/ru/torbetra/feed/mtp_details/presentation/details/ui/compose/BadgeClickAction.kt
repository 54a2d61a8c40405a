/*
 * Adapts a nullable click callback into a function that ignores a missing callback.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

private class BadgeClickAction(private val onBadgeClick: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        onBadgeClick?.invoke()
    }
}
