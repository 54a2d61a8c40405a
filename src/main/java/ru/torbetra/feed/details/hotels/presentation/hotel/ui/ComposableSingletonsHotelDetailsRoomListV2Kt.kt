/*
 * Holds the shared composable lambdas for the hotel room list. Two RowScope slots each draw a
 * single icon, and two plain slots draw nothing.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

object ComposableSingletonsHotelDetailsRoomListV2Kt {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Icon(Icons.arrow_2_counterclockwise, null)
    }
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Icon(Icons.calendar_outline, null)
    }
    /**
     * Neither this nor the next slot emits anything.
     */
    internal val lambda_3: @Composable () -> Unit = {

    }
    internal val lambda_4: @Composable () -> Unit = {

    }
}
