/*
 * An empty no-argument action; calling invoke simply returns Unit.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

@Suppress("FunctionName")
private object OrderReviewTextScreenPreviewLambda9 : Function0<Unit> {
  override fun invoke() {
  }
}
