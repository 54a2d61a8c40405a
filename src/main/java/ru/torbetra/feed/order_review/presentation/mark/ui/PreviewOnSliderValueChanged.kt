/*
 * Discards each Int passed in, so slider changes have no effect.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

private object PreviewOnSliderValueChanged : Function1<Int, Unit> {
    override fun invoke(markSmileValue: Int) = Unit
}
