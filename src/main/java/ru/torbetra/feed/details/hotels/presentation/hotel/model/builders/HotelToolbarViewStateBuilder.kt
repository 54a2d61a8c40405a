/*
 * Builds the toolbar state for the hotel details screen. The first field is left null and only the
 * share URL is filled in. That URL comes from ShareUrlBuilder, using the configured hotel id and
 * the hotel details page as the referrer.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder

internal class HotelToolbarViewStateBuilder @Inject constructor(
    private val shareUrlBuilder: ShareUrlBuilder,
    private val config: HotelDetailsScreenConfig,
) {
    fun build(): HotelDetailsViewState.ToolbarState {
        return HotelDetailsViewState.ToolbarState(
            null,
            shareUrl = shareUrlBuilder.build(
                hotelId = config.hotelId,
                sourceScreen = PageAnalyticValue.hotelDetails.value,
            ),
        )
    }
}
