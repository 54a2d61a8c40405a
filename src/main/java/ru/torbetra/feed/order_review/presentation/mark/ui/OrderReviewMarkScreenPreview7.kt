/*
 * Supplies a singleton function object that accepts any NonEmptyString and ignores it.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import ru.torbetra.foundation.models.NonEmptyString

// No-op callback passed to the mark screen in its preview
private object OrderReviewMarkScreenPreview7 : (NonEmptyString) -> Unit {
    override fun invoke(value: NonEmptyString) {
    }
}
