/*
 * Stores a composable that renders SingleTariffRoomCard with sample header and tariff data taken
 * from the parameter providers, and with empty click handlers.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import androidx.compose.runtime.Composable

import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRoomCardHeaderUiModelParameterProvider
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.RoomTariffUiModelParameterProvider

internal object SingleTariffRoomCardLambda2 {
  val `lambda-2`: @Composable () -> Unit = @Composable {
    // Both providers are created anew on each composition, and first() throws if a provider's
    // values are empty.
    SingleTariffRoomCard(
      header = HotelRoomCardHeaderUiModelParameterProvider().values.first(),
      tariff = RoomTariffUiModelParameterProvider().values.first(),
      onCardClick = {  
      },
      onShowAllRoomsClick = {  
      }
    ) 
  }
}
