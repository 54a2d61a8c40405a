/*
 * Ignores its Int argument, so an interaction-complete call has no effect.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

private object PreviewOnMarkSmilesInteractionComplete : Function1<Int, Unit> {
    override fun invoke(markSmileValue: Int) = Unit
}
