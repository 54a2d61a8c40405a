/*
 * Holds the shared composable lambdas for the hotel amenities bottom sheet: one shows the
 * localized all-facilities-and-services title.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.kite.text.Text

object ComposableSingletonsHotelAmenitiesBottomSheetKt {
    internal val lambda_1: @Composable () -> Unit = {
        Text(stringResource(R.string.fddh_hotel_details_all_facilities_and_services))
    }
    /**
     * Empty slot that emits no UI when invoked.
     */
    internal val lambda_2: @Composable () -> Unit = {

    }
}
