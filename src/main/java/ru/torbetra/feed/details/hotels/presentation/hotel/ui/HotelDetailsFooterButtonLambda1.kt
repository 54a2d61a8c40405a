/*
 * Stores a composable that draws HotelDetailsFooter with a fixed Russian price label, a click
 * handler that does nothing, and the panel's primary colour.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import androidx.compose.runtime.Composable

import ru.torbetra.kite.panel.PanelDefaults

internal object HotelDetailsFooterButtonLambda1 {
  val `lambda-1`: @Composable () -> Unit = @Composable {
    HotelDetailsFooter(
      buttonText = "Выбрать номер от\u00a08\u200a120\u2009₽",
      onButtonClick = {},
      buttonBackgroundColor = PanelDefaults.colors.primary
    ) 
  }
}
