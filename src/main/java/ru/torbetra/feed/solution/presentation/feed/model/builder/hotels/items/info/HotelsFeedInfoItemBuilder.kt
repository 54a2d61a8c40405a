/*
 * Builds the info cards shown in the hotels feed. Error cards come from the shared product
 * builder, while hotel-specific cards pair a title and description resource with an optional
 * button from FeedInfoItemButtonBuilder. The no-hotels and zero-nights cards share one description
 * and have no button. The over-30-nights and autocorrection cards offer to change dates, and the
 * empty filtered result offers to change filters.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.search.SearchAutoCorrection
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.FeedInfoItemButtonBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.ProductFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelsFeedInfoItemBuilder @Inject constructor(
    private val itemButtonBuilder: FeedInfoItemButtonBuilder,
    private val productInfoItemBuilder: ProductFeedInfoItemBuilder,
) {

    fun buildNoInternetErrorItem() = productInfoItemBuilder.buildNoInternetErrorItem()

    fun buildUnknownErrorItem() = productInfoItemBuilder.buildUnknownErrorItem()

    fun buildNoHotelsForDatesItem() = FeedInfoItem(
        title = TextResource(R.string.fdsn_feed_info_no_hotels_for_dates_title),
        description = TextResource(R.string.fdsn_feed_info_no_hotels_description),
        button = null,
    )

    fun buildZeroNightsSearchItem() = FeedInfoItem(
        title = TextResource(R.string.fdsn_feed_info_no_hotels_for_nights_title),
        description = TextResource(R.string.fdsn_feed_info_no_hotels_description),
        button = null,
    )

    fun buildMoreThan30NightsSearchItem() = FeedInfoItem(
        title = TextResource(R.string.fdsn_feed_info_more_than_30_nights_search_tittle),
        description = TextResource(R.string.fdsn_feed_info_more_than_30_nights_search_description),
        button = itemButtonBuilder.buildChangeDatesButtonState(),
    )

    /**
     * Returns null while any offer survives the filters. With filteredOffers = 0 or below, it
     * returns the card with a change-filters button.
     */
    fun buildEmptyOffersItemOrNull(summary: HotelsFeedFiltersSummary) = if (summary.filteredOffers > 0) {
        null
    } else {
        FeedInfoItem(
            title = TextResource(R.string.fdsn_feed_info_filtered_empty_offers_title),
            description = TextResource(R.string.fdsn_feed_info_filtered_empty_offers_description),
            button = itemButtonBuilder.buildChangeFiltersButtonState(),
        )
    }

    /**
     * Both corrections lead to the same card. Any new SearchAutoCorrection value must be added to
     * this when, which has no else branch.
     */
    fun buildSearchAutoCorrectionItem(correction: SearchAutoCorrection) = when (correction) {
        SearchAutoCorrection.ONE_NIGHT_CORRECTION,
        SearchAutoCorrection.CHECKOUT_DATE_SUBSTITUTION -> buildOneNightCorrectionItem(correction)
    }

    /**
     * The card carries the correction as its id, so whoever handles it can still tell the two
     * corrections apart even though their texts match.
     */
    private fun buildOneNightCorrectionItem(correction: SearchAutoCorrection) = FeedInfoItem(
        title = TextResource(R.string.fdsn_feed_info_one_night_search_autocorrection_title),
        description = TextResource(R.string.fdsn_feed_info_one_night_search_autocorrection_description),
        button = itemButtonBuilder.buildChangeDatesButtonState(),
        internalId = correction,
    )
}
