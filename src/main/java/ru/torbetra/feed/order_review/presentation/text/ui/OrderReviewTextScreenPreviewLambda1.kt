/*
 * A no-op String callback that discards its argument and returns Unit.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

@Suppress("FunctionName")
private object OrderReviewTextScreenPreviewLambda1 : Function1<String, Unit> {
  override fun invoke(text: String) {
  }
}
