/*
 * Draws a full-width panel whose shape comes from the _500 panel size with top corners, holding a
 * full-width primary button padded by 16 dp on every side that shows the resolved footer text and
 * calls onClick when pressed; a null state draws nothing.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelReviewsFooterState
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.text.Text

@Composable
fun HotelReviewsFooter(state: HotelReviewsFooterState?, onClick: () -> Unit) {
  // An early return on null emits no panel at all, so a caller can pass a missing footer directly.
  val footerState = state ?: return
  val shape: Shape = PanelSize._500.shape(RoundedCorners.Top)
  Panel(
    modifier = Modifier.fillMaxWidth(),
    shape = shape,
  ) {
    PrimaryButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onClick = onClick,
    ) {
      // Only the label slot is filled, with the footer text as the single content.
      PrimaryLabelValue(
        label = {
          Text(text = footerState.text.resolve())
        },
      )
    }
  }
}

@Preview
@Composable
private fun HotelDetailsFooterPreview() {
  // The sample state uses plain text, so the preview needs no resources.
  val state = HotelReviewsFooterState(
    text = PlainText("Выбрать номер от 22 200 ₽"),
  )
  HotelReviewsFooter(
    state = state,
    onClick = {},
  )
}
