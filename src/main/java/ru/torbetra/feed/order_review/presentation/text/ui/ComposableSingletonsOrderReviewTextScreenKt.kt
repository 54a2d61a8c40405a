/*
 * Holds two shared composable lambdas for the order-review text screen's app bar. One is a
 * centered title drawn from a string resource in the header style and theme colour, and the other
 * is a back-arrow icon with no content description.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.common.presentation.ui.CenterAppBarTitlePaddingModifier
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * As object properties, both lambdas are built once when the object initializes, so every
 * reference gets the same instance.
 */
internal object ComposableSingletonsOrderReviewTextScreenKt {
  // App bar title
  internal val lambda_1: @Composable () -> Unit = {
    Text(text = stringResource(R.string.fdor_text_screen_step), modifier = CenterAppBarTitlePaddingModifier, color = TutuTheme.colors.coal_0d7, textAlign = TextAlign.Center, style = TutuTextStyles.headerS)
  }

  // App bar back icon
  internal val lambda_2: @Composable () -> Unit = {
    Icon(painter = rememberPainter(Icons.angle_arrow_left_outline), contentDescription = null)
  }
}
