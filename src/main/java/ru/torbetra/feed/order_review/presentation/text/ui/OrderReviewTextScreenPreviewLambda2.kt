/*
 * A no-op Boolean callback; any true or false passed in is ignored.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

@Suppress("FunctionName")
private object OrderReviewTextScreenPreviewLambda2 : Function1<Boolean, Unit> {
  override fun invoke(isFocused: Boolean) {
  }
}
