/*
 * Keeps one shared composable lambda that emits no UI.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsHotelDetailsFragmentKt {
    internal val lambda_1: @Composable () -> Unit = {

    }
}
