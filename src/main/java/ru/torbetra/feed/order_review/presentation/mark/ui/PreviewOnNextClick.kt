/*
 * Swallows next-button clicks: invoking it returns Unit with no effect.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

private object PreviewOnNextClick : Function0<Unit> {
    override fun invoke() = Unit
}
