/*
 * A Boolean handler with an empty body, so calls change nothing.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

@Suppress("FunctionName")
private object OrderReviewTextScreenPreviewLambda5 : Function1<Boolean, Unit> {
  override fun invoke(isChecked: Boolean) {
  }
}
