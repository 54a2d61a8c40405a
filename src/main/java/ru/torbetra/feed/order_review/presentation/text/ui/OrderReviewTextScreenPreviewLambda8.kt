/*
 * A zero-argument callback that performs no work when invoked.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

@Suppress("FunctionName")
private object OrderReviewTextScreenPreviewLambda8 : Function0<Unit> {
  override fun invoke() {
  }
}
