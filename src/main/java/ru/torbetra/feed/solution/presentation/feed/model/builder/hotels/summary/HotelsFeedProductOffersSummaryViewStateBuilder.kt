/*
 * Turns the hotels summary search state into the view state of the hotels card in the feed. build
 * unwraps a nested Either: the outer Right means loading, the inner Left is a finished search and
 * the inner Right is a typed error, and each branch calls one of the public builders. Every state
 * shares the same title text and bed icon, while rows come from
 * HotelsFeedOfferSummaryEntryItemBuilder and the domain summary from
 * FeedHotelsOffersSummaryBuilder. build never reaches buildNotLoaded, so callers such as
 * HotelsFeedSummaryViewStateBuilder must call it directly.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary

import javax.inject.Inject

import kotlin.Unit

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedCommonError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedMoreThan30NightsSearchError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedZeroNightsSearchError
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryEntryItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryItem
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedProductOffersSummaryViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.utils.Either
import ru.torbetra.kite.icons.Icons

@ScreenScope
class HotelsFeedProductOffersSummaryViewStateBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val offersSummaryBuilder: FeedHotelsOffersSummaryBuilder,
    private val summaryEntryItemBuilder: HotelsFeedOfferSummaryEntryItemBuilder
) {

    /**
     * Created once per builder and shared by every state, so the card header stays the same across
     * the loading, loaded, empty and error states.
     */
    private val productName: TextUiModel = TextResource(R.string.fdsn_feed_hotels_offers_summary_subtitle_where_to_stop)

    private val productIcon: Image.Present = Image.Icon(
        icon = Icons.bed_double,
        tint = ColorResource(ru.torbetra.design.R.color.tutu_curacao)
    )

    fun build(
        summaryState: Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>
    ): FeedProductOffersSummaryViewState {
        return when (summaryState) {
            is Either.Left -> {
                // The inner Left is a successful search summary; the inner Right says why the
                // search produced none.
                when (val state = summaryState.value) {
                    is Either.Left -> buildLoaded(summary = state.value)
                    is Either.Right -> {
                        // There is no else branch, so a new HotelsFeedError subtype must be mapped
                        // here before this compiles.
                        when (val error = state.value) {
                            // A stay that is too long becomes an error card whose action asks the
                            // user to change dates rather than reload.
                            HotelsFeedMoreThan30NightsSearchError -> buildMoreThan30NightsSearchError()
                            is HotelsFeedCommonError -> buildCommonError(error = error.commonError)
                            // No offers and a zero-night search both show the empty card, not an
                            // error.
                            HotelsFeedNoOffersError,
                            HotelsFeedZeroNightsSearchError -> buildEmpty()
                        }
                    }
                }
            }

            is Either.Right -> {
                @Suppress("UNUSED_VARIABLE") val state = summaryState.value
                // The outer Right carries only Unit, so it just means the result is not ready, and
                // it always maps to the loading placeholder.
                buildLoading()
            }
        }
    }

    /**
     * Always shows three fixed placeholder rows, so the loaded card may end up with fewer rows
     * than this skeleton.
     */
    fun buildLoading(): FeedProductOffersSummaryViewState.Loading {
        return FeedProductOffersSummaryViewState.Loading(
            placeholderItem = FeedOfferSummaryItem.Placeholder(
                product = Product.Hotels,
                productNameText = productName,
                productIcon = productIcon,
                entryItems = listOf(
                    FeedOfferSummaryEntryItem.Placeholder(
                        nameText = TextResource(R.string.fdsn_feed_offers_summary_placeholder_title_hotels)
                    ),
                    FeedOfferSummaryEntryItem.Placeholder(
                        nameText = TextResource(R.string.fdsn_feed_offers_summary_placeholder_title_hostels)
                    ),
                    FeedOfferSummaryEntryItem.Placeholder(
                        nameText = TextResource(R.string.fdsn_feed_offers_summary_placeholder_title_apartments)
                    )
                )
            )
        )
    }

    /**
     * Shows at most the first three hotel-type summaries, in the order given: with five types only
     * the first three become rows, and an empty list gives a card with no rows. The total amount
     * sets both the plural form and the number in the look-all caption, and the best price goes
     * through PriceFormatter.
     */
    fun buildLoaded(summary: HotelsFeedSearchSummary): FeedProductOffersSummaryViewState.Loaded {
        return FeedProductOffersSummaryViewState.Loaded(
            summary = offersSummaryBuilder.build(summary = summary),
            dataItem = FeedOfferSummaryItem.Data(
                product = Product.Hotels,
                buttonText = PluralTextResource(
                    R.plurals.fdsn_feed_offers_summary_button_look_all_hotels,
                    summary.offersCountBeforeFiltering,
                    summary.offersCountBeforeFiltering
                ),
                priceText = priceFormatter.formatAsText(summary.minPrice),
                productNameText = productName,
                productIcon = productIcon,
                entryItems = summary.hotelTypesSummary.take(n = 3).map { summaryEntryItemBuilder.buildData(it) }
            )
        )
    }

    /**
     * Uses a plain text caption instead of a plural because this state has no amount to count.
     */
    fun buildNotLoaded(): FeedProductOffersSummaryViewState.NotLoaded {
        return FeedProductOffersSummaryViewState.NotLoaded(
            item = FeedOfferSummaryItem.NotLoading(
                product = Product.Hotels,
                productNameText = productName,
                productIcon = productIcon,
                buttonText = TextResource(R.string.fdsn_feed_offers_summary_button_look_all_hotels)
            )
        )
    }

    /**
     * The arguments are positional, so their order must follow FeedOfferSummaryItem.Error's
     * constructor; the row text comes from the entry builder and the action is RELOAD.
     */
    fun buildCommonError(error: CommonError): FeedProductOffersSummaryViewState.Error {
        return FeedProductOffersSummaryViewState.Error(
            errorItem = FeedOfferSummaryItem.Error(
                true,
                TextResource(R.string.fdsn_feed_button_refresh),
                Product.Hotels,
                productName,
                productIcon,
                summaryEntryItemBuilder.buildCommonError(error),
                FeedOfferSummaryItem.Error.Action.RELOAD,
                null
            )
        )
    }

    /**
     * The empty row's subtitle and the card's no-offers text are separate resources, set by the
     * entry builder and here respectively.
     */
    fun buildEmpty(): FeedProductOffersSummaryViewState.Empty {
        return FeedProductOffersSummaryViewState.Empty(
            emptyItem = FeedOfferSummaryItem.Empty(
                Product.Hotels,
                productName,
                productIcon,
                summaryEntryItemBuilder.buildEmpty(),
                null,
                TextResource(R.string.fdsn_feed_offers_summary_no_offers)
            )
        )
    }

    /**
     * Built like buildCommonError, but with a fixed description and the CHANGE_DATES action
     * instead of RELOAD.
     */
    fun buildMoreThan30NightsSearchError(): FeedProductOffersSummaryViewState.Error {
        return FeedProductOffersSummaryViewState.Error(
            errorItem = FeedOfferSummaryItem.Error(
                true,
                TextResource(R.string.fdsn_feed_hotels_offers_summary_empty_button_text),
                Product.Hotels,
                productName,
                productIcon,
                summaryEntryItemBuilder.buildMoreThan30NightsSearchError(),
                FeedOfferSummaryItem.Error.Action.CHANGE_DATES,
                null
            )
        )
    }
}
