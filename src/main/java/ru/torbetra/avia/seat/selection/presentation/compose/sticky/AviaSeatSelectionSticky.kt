/*
 * Draws the seat-selection overlay inside a Box: a fading passenger header at the top and a
 * confirm button pinned to the bottom. The entry composable shows the header only when a passenger
 * is given and always shows the footer. Both parts paint a vertical gradient between the theme's
 * icecream color and transparent, built by a shared helper that caches the brush for each color
 * list.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.sticky

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.avia.seat.selection.presentation.compose.routes.AviaSeatSelectionPassenger
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton

@Composable
internal fun BoxScope.AviaSeatSelectionSticky(
  isSeatPassengerVisible: Boolean,
  isFooterVisible: Boolean,
  passenger: PassengerUiModel?,
  onPassengerClick: (PassengerUiModel) -> Unit,
  onCancelSeatSelection: (PassengerUiModel) -> Unit,
  onConfirmPassengerSelection: () -> Unit,
) {
  // With a null passenger no header is composed at all; the footer below is still drawn.
  passenger?.let {
    StickyHeader(
      isSeatPassengerVisible,
      it,
      onPassengerClick,
      onCancelSeatSelection,
    )
  }
  // isFooterVisible never hides the footer; it only enables or disables its button.
  StickyFooter(
    isFooterVisibleState = isFooterVisible,
    onConfirmPassengerSelection = onConfirmPassengerSelection,
  )
}

@Composable
internal fun StickyHeader(
  isVisible: Boolean,
  passenger: PassengerUiModel,
  onPassengerClick: (PassengerUiModel) -> Unit,
  onCancelSeatSelection: (PassengerUiModel) -> Unit,
) {
  val icecream = TutuTheme.colors.icecream
  // Gradient stops are spread evenly at 0, 1/3, 2/3 and 1, so icecream at the top fades to
  // transparent by one third of the height and the rest stays clear.
  val gradientColors = remember {
    listOf(
      icecream,
      Color.Transparent,
      Color.Transparent,
      Color.Transparent,
    )
  }
  val brush = gradientColors.toBrush()

  // Toggling isVisible fades the header in or out instead of removing it abruptly.
  AnimatedVisibility(
    visible = isVisible,
    enter = fadeIn(),
    exit = fadeOut(),
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(brush)
        .padding(16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      AviaSeatSelectionPassenger(
        passenger = passenger,
        onPassengerClick = onPassengerClick,
        onCancelSeatSelection = onCancelSeatSelection,
      )
    }
  }
}

@Composable
private fun BoxScope.StickyFooter(
  isFooterVisibleState: Boolean,
  onConfirmPassengerSelection: (() -> Unit),
) {
  val icecream = TutuTheme.colors.icecream
  val footerGradientColors = remember {
    // The mirror of the header: clear down to two thirds of the height, then fading to solid
    // icecream at the bottom edge behind the button.
    listOf(
      Color.Transparent,
      Color.Transparent,
      Color.Transparent,
      icecream,
    )
  }
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .align(Alignment.BottomCenter)
      .background(footerGradientColors.toBrush())
      .padding(16.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top,
  ) {
    TutuBrandButton(
      onClick = onConfirmPassengerSelection,
      modifier = Modifier.fillMaxWidth(),
      enabled = isFooterVisibleState,
    ) {
      Text(text = stringResource(R.string.aviaseat_confirm_selection))
    }
  }
}

@Composable
private fun List<Color>.toBrush() = remember(this) {
  Brush.verticalGradient(this)
}
