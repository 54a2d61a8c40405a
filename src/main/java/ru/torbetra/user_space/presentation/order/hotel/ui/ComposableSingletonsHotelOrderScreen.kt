package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.user_space.ui.R

// Shared button content of the hotel order screen
object `ComposableSingletons$HotelOrderScreenKt` {

  // Bottom brand button text
  internal var lambda_1: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.ussn_hotel_order_screen_bottom_brand_button_text))
  }

}
