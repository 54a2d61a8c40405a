/*
 * Turns a hotel filter summary into the texts, enabled flag and offer count for the filter
 * screen's two bottom buttons, or into a fixed loading state with a tinted logo icon. The screen
 * view state builder calls build when filter data arrives and buildLoadingSummary while filters
 * are being reapplied. Both methods return the same summary state type, and one instance is shared
 * within the screen scope.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.hotels.all.presentation.model.state.HotelFiltersScreenSummaryState
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class HotelFiltersScreenSummaryViewStateBuilder @Inject constructor(private val priceFormatter: PriceFormatter) {

    /**
     * The primary label comes from the first case that matches, checked in order: zero offers,
     * exactly one, all offers matching, then a plural count. With 1 of 1 offers the single-offer
     * label wins over show-all. With 3 of 5 offers the plural resource gets 3 as both its quantity
     * and its format argument.
     */
    fun build(hotelsSummary: HotelsFeedFiltersSummary): HotelFiltersScreenSummaryState {
        // The buttons are enabled only when at least one offer passes the filters.
        val hasOffers = hotelsSummary.filteredOffers > 0
        val filteredOffers = hotelsSummary.filteredOffers

        val primaryButtonText: TextUiModel = when {
            filteredOffers == 0 -> {
                TextResource(R.string.fdfs_hotels_filter_fragment_bottom_button_primary_label_zero_offers)
            }
            filteredOffers == 1 -> {
                TextResource(R.string.fdfs_hotels_filter_bottom_button_primary_label_show_single)
            }
            filteredOffers == hotelsSummary.totalOffers -> {
                TextResource(R.string.fdfs_hotels_filter_fragment_bottom_button_primary_label_show_all)
            }
            else -> {
                PluralTextResource(
                    R.plurals.fdfs_hotels_filter_bottom_button_primary_label,
                    hotelsSummary.filteredOffers,
                    hotelsSummary.filteredOffers
                )
            }
        }

        // When there are offers, the secondary label carries the formatted start price. The cast
        // needs startPrice to be a Price.Present in that case.
        val secondaryButtonText: TextUiModel = if (hotelsSummary.filteredOffers == 0) {
            TextResource(R.string.fdfs_hotels_filter_fragment_bottom_button_secondary_label_zero_offers)
        } else {
            TextResource(
                R.string.fdfs_hotels_filter_fragment_bottom_button_secondary_label,
                priceFormatter.format(hotelsSummary.startPrice as Price.Present)
            )
        }

        return HotelFiltersScreenSummaryState(
            primaryText = primaryButtonText,
            secondaryText = secondaryButtonText,
            isEnabled = hasOffers,
            filteredOffersCount = filteredOffers
        )
    }

    /**
     * Used while results are recomputed. The buttons stay enabled, the offer count is reported as
     * zero and a logo icon marks the loading.
     */
    fun buildLoadingSummary(): HotelFiltersScreenSummaryState {
        val primaryButtonText = TextResource(R.string.fdfs_hotels_filter_initial_loading)
        val secondaryButtonText = TextResource(R.string.fdfs_hotels_filter_initial_loading_secondary_text)

        return HotelFiltersScreenSummaryState(
            primaryText = primaryButtonText,
            secondaryText = secondaryButtonText,
            isEnabled = true,
            image = Image.Icon(
                icon = Icons.logo_tutu,
                tint = ColorResource(ru.torbetra.design.R.color.tutu_icecream)
            ),
            filteredOffersCount = 0
        )
    }
}
