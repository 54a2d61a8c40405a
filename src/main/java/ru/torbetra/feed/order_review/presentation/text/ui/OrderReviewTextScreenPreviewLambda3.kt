/*
 * Accepts a String and does nothing, so every input has no effect.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

@Suppress("FunctionName")
private object OrderReviewTextScreenPreviewLambda3 : Function1<String, Unit> {
  override fun invoke(text: String) {
  }
}
