/*
 * Builds the gallery's first view state from `GalleryScreenConfig`. The toolbar title depends on
 * where the gallery was opened from. For the hotel screen, `hotelTypeFormatter` turns the hotel
 * type into text. For the rooms screen, the title is a fixed string resource.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery.model.builders

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.domain.base.HotelDetailsScreenType
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenConfig
import ru.torbetra.feed.details.hotels.presentation.gallery.model.GalleryViewState
import ru.torbetra.feed.details.hotels.presentation.gallery.ui.formatters.GalleryHotelTypeFormatter
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource

internal class GalleryViewStateBuilderImpl @Inject constructor(
    private val config: GalleryScreenConfig,
    private val hotelTypeFormatter: GalleryHotelTypeFormatter,
) : GalleryViewStateBuilder {

    override fun buildInitial(): GalleryViewState {
        // This `when` is used as an expression with no `else`, so a new `HotelDetailsScreenType`
        // value will not compile until it gets a branch here.
        val toolbarTitle: TextUiModel = when (config.sourceScreenType) {
            HotelDetailsScreenType.HOTEL -> hotelTypeFormatter.format(config.hotelType)
            HotelDetailsScreenType.ROOMS -> TextResource(R.string.fddh_room_photos)
        }
        return GalleryViewState(
            GalleryViewState.ToolbarState(
                title = toolbarTitle,
            ),
        )
    }
}
