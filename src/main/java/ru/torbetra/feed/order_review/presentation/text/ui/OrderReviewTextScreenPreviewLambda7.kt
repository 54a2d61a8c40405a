/*
 * A parameterless action whose invoke returns immediately without doing anything.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

@Suppress("FunctionName")
private object OrderReviewTextScreenPreviewLambda7 : Function0<Unit> {
  override fun invoke() {
  }
}
