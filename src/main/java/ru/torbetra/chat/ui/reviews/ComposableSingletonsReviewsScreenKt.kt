/*
 * Holds three fixed composable lambdas as single shared instances: a centred bold add-review
 * label, a progress spinner centred in a box, and a centred hint text. Each lambda reads its
 * string from resources and its colour and style from the Tutu design system when it is composed.
 */
package ru.torbetra.chat.ui.reviews

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.torbetra.chat.ui.R
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

internal object ComposableSingletonsReviewsScreenKt {
  /**
   * The RowScope receiver means this can only be used where a row's content lambda is expected.
   */
  internal val lambda1: @Composable() (RowScope.() -> Unit) = {
    Text(
      text = stringResource(R.string.ctsn_reviews_add_review_text),
      color = TutuTheme.colors.icecream,
      textAlign = TextAlign.Center,
      style = TutuTextStyles.directBold17,
    )
  }

  /**
   * Modifier.align comes from the BoxScope receiver, which is why this spinner must be composed
   * inside a Box.
   */
  internal val lambda2: @Composable() (BoxScope.() -> Unit) = {
    CircularProgressIndicator(
      modifier = Modifier.align(Alignment.Center),
      color = TutuTheme.colors.curacao,
    )
  }

  internal val lambda3: @Composable() () -> Unit = {
    Text(
      text = stringResource(R.string.ctsn_reviews_share_impressions_hint_text),
      color = TutuTheme.colors.halva,
      textAlign = TextAlign.Center,
      style = TutuTextStyles.direct15,
    )
  }
}
