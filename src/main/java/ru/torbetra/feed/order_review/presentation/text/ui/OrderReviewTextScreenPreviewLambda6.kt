/*
 * Ignores whatever String it receives; invoking it has no effect.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

@Suppress("FunctionName")
private object OrderReviewTextScreenPreviewLambda6 : Function1<String, Unit> {
  override fun invoke(url: String) {
  }
}
