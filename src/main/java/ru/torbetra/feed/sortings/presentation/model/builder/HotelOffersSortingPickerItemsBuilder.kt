/*
 * Picker item builder for hotel sort orders, keyed by HotelOffersSortOrder.Type. Unlike the
 * transport builders, it ranks values with a when instead of a map, so every Type must have both a
 * name and a rank.
 */
package ru.torbetra.feed.sortings.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder.Type
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder.Type.CENTER_DISTANCE_ASC
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder.Type.PRICE_ASC
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder.Type.PRICE_DESC
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder.Type.RATING_DESC
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder.Type.RELEVANCE_DESC
import ru.torbetra.feed.sortings.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelOffersSortingPickerItemsBuilder @Inject constructor()
    : OffersSortingPickerItemsBuilder<Type>(orderComparator) {

    /**
     * Uses hotel-specific strings, including separate texts for ascending and descending price.
     */
    override fun formatSortingName(sorting: Type): TextUiModel {
        val stringId = when (sorting) {
            PRICE_ASC -> R.string.srtn_offers_sorting_picker_hotels_by_price_asc
            PRICE_DESC -> R.string.srtn_offers_sorting_picker_hotels_by_price_desc
            RELEVANCE_DESC -> R.string.srtn_offers_sorting_picker_hotels_by_relevance_desc
            RATING_DESC -> R.string.srtn_offers_sorting_picker_hotels_by_high_rating
            CENTER_DISTANCE_ASC -> R.string.srtn_offers_sorting_picker_hotels_by_distance_from_center
        }
        return TextResource(stringId)
    }

    private companion object {
        /**
         * The resulting order is RELEVANCE_DESC, PRICE_ASC, PRICE_DESC, CENTER_DISTANCE_ASC,
         * RATING_DESC. The when has no else branch, so no Type can go unranked. Example:
         * {RATING_DESC, PRICE_ASC} sorts to PRICE_ASC (1), RATING_DESC (4).
         */
        val orderComparator = compareBy<Type> { sorting ->
            when (sorting) {
                PRICE_ASC -> 1
                PRICE_DESC -> 2
                RELEVANCE_DESC -> 0
                RATING_DESC -> 4
                CENTER_DISTANCE_ASC -> 3
            }
        }
    }
}
