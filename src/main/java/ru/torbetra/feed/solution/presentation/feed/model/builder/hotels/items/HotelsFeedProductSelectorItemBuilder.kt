/*
 * Maps the hotels search-summary state onto the hotels tile of the feed's product selector. build
 * unwraps a nested Either: an outer Right means there is no result yet, and an outer Left holds
 * either a summary or an error; each case goes to one of the buildX factories. Every factory
 * returns a Specific item for Product.Hotels with the double-bed icon and no shadow. They differ
 * only in the view state and its texts. The factories are public, so callers can also pick a state
 * directly.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedCommonError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedMoreThan30NightsSearchError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedZeroNightsSearchError
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedProductSelectorViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.utils.Either
import ru.torbetra.kite.icons.Icons

@ScreenScope
class HotelsFeedProductSelectorItemBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    /**
     * The outer Right branch ignores its Unit value and always yields the loading tile, so only an
     * outer Left can give the loaded, empty or error tile.
     */
    fun build(
        summaryResult: Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>,
    ): FeedProductSelectorItem.Specific  = when (summaryResult) {
        is Either.Left -> when (val summaryOrError = summaryResult.value) {
            is Either.Left -> buildLoaded(summaryOrError.value)
            is Either.Right -> when (summaryOrError.value) {
                // No offers, a stay of over 30 nights and a zero-night stay all show the empty
                // tile with the no-hotels text, and only a common error shows the error tile. This
                // when has no else, so it compiles only while its branches cover every
                // HotelsFeedError, and any new error type must be placed here.
                HotelsFeedNoOffersError,
                HotelsFeedMoreThan30NightsSearchError,
                HotelsFeedZeroNightsSearchError -> buildEmpty()
                is HotelsFeedCommonError -> buildError()
            }
        }
        is Either.Right -> when (val requestedOrNotRequested = summaryResult.value) {
            else -> buildLoading()
        }
    }

    fun buildLoading() = FeedProductSelectorItem.Specific(
        product = Product.Hotels,
        selectorState = FeedProductSelectorViewState.Loading(
            icon = Image.Icon(
                icon = Icons.bed_double,
            ),
        ),
        isSelected = false,
    )

    /**
     * The main text is the formatted summary price. The nights count is passed both as the plural
     * quantity and as the format argument, so totalNights = 3 picks the plural form for 3 and
     * prints 3.
     */
    fun buildLoaded(summary: HotelsFeedSearchSummary) =
        FeedProductSelectorItem.Specific(
            product = Product.Hotels,
            selectorState = FeedProductSelectorViewState.Loaded(
                priceText = priceFormatter.formatAsText(summary.minPrice),
                secondaryText = PluralTextResource(
                    R.plurals.fdsn_feed_toolbar_nights_count,
                    summary.nightCount,
                    summary.nightCount,
                ),
                icon = Image.Icon(
                    icon = Icons.bed_double,
                ),
            ),
            isSelected = false,
        )

    fun buildError() = FeedProductSelectorItem.Specific(
        product = Product.Hotels,
        selectorState = FeedProductSelectorViewState.Error(
            icon = Image.Icon(
                icon = Icons.bed_double,
            ),
        ),
        isSelected = false,
    )

    fun buildEmpty() = FeedProductSelectorItem.Specific(
        product = Product.Hotels,
        selectorState = FeedProductSelectorViewState.Empty(
            secondaryText = TextResource(R.string.fdsn_feed_offers_tab_no_hotels_text),
            icon = Image.Icon(
                icon = Icons.bed_double,
            ),
        ),
        isSelected = false,
    )

    fun buildLoadingNotRequested() = FeedProductSelectorItem.Specific(
        product = Product.Hotels,
        selectorState = FeedProductSelectorViewState.LoadingNotRequested(
            primaryText = TextResource(R.string.fdsn_feed_offers_tab_hotels),
            icon = Image.Icon(
                icon = Icons.bed_double,
            ),
        ),
        isSelected = false,
    )
}
