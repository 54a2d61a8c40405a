/*
 * Takes a Boolean argument and ignores it, producing no side effects.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

@Suppress("FunctionName")
private object OrderReviewTextScreenPreviewLambda4 : Function1<Boolean, Unit> {
  override fun invoke(isFocused: Boolean) {
  }
}
