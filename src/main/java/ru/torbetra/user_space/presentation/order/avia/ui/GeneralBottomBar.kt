/*
 * Shows a brand button as a bottom bar with 16dp padding on the start, end and bottom sides, plus
 * padding for the horizontal and bottom system bars.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralBrandButton

/**
 * The top side is left out, so a bar at the bottom of the screen gets no extra space for the
 * status bar.
 */
@Composable
private fun getWindowInsets(): WindowInsets =
    WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)

@Composable
fun GeneralBottomBar(
  model: TextUiModel,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val padding = 16.dp
  // The fixed padding comes before `windowInsetsPadding`, so the two add together. For example, a
  // 24dp navigation bar leaves 40dp below the button, and the top gets no padding at all.
  GeneralBrandButton(
    model,
    onClick,
    modifier
      .padding(
        start = padding,
        end = padding,
        bottom = padding
      )
      .windowInsetsPadding(getWindowInsets())
  )
}
