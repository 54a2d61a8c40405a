/*
 * A no-argument callback that does nothing when the back action fires.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

private object PreviewOnBack : Function0<Unit> {
    override fun invoke() = Unit
}
