/*
 * Stores a row-scoped composable that draws the room card's show-all button label as text from a
 * string resource.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.feed.details_hotel.R

internal object SingleTariffRoomCardLambda1 {
  val `lambda-1`: @Composable RowScope.() -> Unit = @Composable {
    // The label is read with stringResource during composition, so it follows the current locale
    // and configuration.
    Text(
      text = stringResource(id = R.string.fddh_room_card_show_all_btn_text)
    ) 
  }
}
