package ru.torbetra.feed.order_review.presentation.success.ui

import androidx.compose.runtime.Composable

// Success screen content with no-op callbacks, as used in the preview
internal val lambda1: @Composable () -> Unit = {
  OrderReviewSuccessScreen(
    onDismiss = {},
    onUrlClick = {}
  )
}
