/*
 * A no-op Int callback: invoking it ignores the argument and returns Unit.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

private object PreviewOnMarkSmileChanged : Function1<Int, Unit> {
    override fun invoke(markSmileValue: Int) = Unit
}
