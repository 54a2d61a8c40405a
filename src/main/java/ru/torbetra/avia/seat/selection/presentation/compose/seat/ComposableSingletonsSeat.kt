/*
 * Holds two fixed composable row contents, each one Text showing a string resource in the direct13
 * style, for use as button content.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.seat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.avia.seat.selection.R
import ru.torbetra.avia.seat.selection.presentation.compose.AviaSeatsSelectionTextStyles

/**
 * As an object with val properties, each lambda is created once and every caller shares that same
 * instance rather than getting a new lambda at each use.
 */
internal object ComposableSingletonsSeatKt {
  // Content of the "close" brand button
  val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.aviaseat_close),
      style = AviaSeatsSelectionTextStyles.direct13,
    )
  }

  // Content of the "select" brand button
  val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.aviaseat_select),
      style = AviaSeatsSelectionTextStyles.direct13,
    )
  }
}
