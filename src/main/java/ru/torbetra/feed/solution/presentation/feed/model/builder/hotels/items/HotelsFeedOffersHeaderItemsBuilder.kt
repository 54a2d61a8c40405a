/*
 * Builds the header shown above hotel offers: a single sorting item carrying the sort order's
 * label and icon, a guest-count line and an offers-count line. build returns null unless both the
 * summary result and the sorting result yield a value through getOrNull. Filters are used only to
 * choose the wording of the offers count. Each nested Either holds the value on the inner Left, a
 * HotelsFeedError on the inner Right, and Unit on the outer Right.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items

import javax.inject.Inject

import kotlin.Unit

import ru.torbetra.feed.hotels.core.domain.getOrNull
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersHeaderItem
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.kite.icons.Icons

@ScreenScope
class HotelsFeedOffersHeaderItemsBuilder @Inject constructor() {

    fun build(
        searchParams: HotelsSearchParams,
        summaryResult: Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>,
        sortingResult: Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>,
        filters: Either<Either<HotelFilters, HotelsFeedError>, Unit>
    ): NonEmptyList<ListItem>? {
        // If either value is null, build takes the null branch, so a missing summary or a missing
        // sorting hides the whole header.
        val summary = summaryResult.getOrNull()
        val sorting = sortingResult.getOrNull()

        return if (summary != null && sorting != null) {
            // The list here always holds exactly one item, the sorting header.
            buildList {
                add(
                    buildSorting(
                        guestsCount = searchParams.totalGuests,
                        summary = summary,
                        sorting = sorting,
                        filters = filters
                    )
                )
            }.toNonEmptyList()
        } else {
            null
        }
    }

    private fun buildSorting(
        guestsCount: Int,
        summary: HotelsFeedFiltersSummary,
        sorting: HotelsFeedSorting,
        filters: Either<Either<HotelFilters, HotelsFeedError>, Unit>
    ): FeedOffersHeaderItem.Hotels {
        // secondaryText chooses its plural form by guestsCount and also passes it as the format
        // argument; for example, 2 guests picks the form for 2 and fills in 2.
        return FeedOffersHeaderItem.Hotels(
            sorting = sorting,
            sortingText = sorting.appliedSortOrder.toText(),
            secondaryText = PluralTextResource(
                R.plurals.fdsn_feed_hotels_header_item_secondary_text,
                guestsCount,
                guestsCount
            ),
            offersCountText = buildOffersCount(filters, summary.filteredOffers, summary.totalOffers),
            sortingDirectionImage = sorting.appliedSortOrder.toImageResource()
        )
    }

    private fun buildOffersCount(
        filters: Either<Either<HotelFilters, HotelsFeedError>, Unit>,
        filteredOffers: Int,
        totalOffers: Int
    ): TextUiModel {
        // This text's plural form and its only argument are both filteredOffers.
        val filtersOnlyText = PluralTextResource(
            R.plurals.fdsn_feed_hotels_header_offers_count_text,
            filteredOffers,
            filteredOffers
        )

        // Here the plural form follows totalOffers, while both numbers are passed as arguments,
        // filteredOffers first and then totalOffers; for example, 12 of 340 picks the form for
        // 340.
        val filtersAndGeneralText = PluralTextResource(
            R.plurals.fdsn_feed_hotels_header_offers_count_text_with_general,
            totalOffers,
            filteredOffers,
            totalOffers
        )

        // The total count is shown only when filters are loaded and some of them are applied
        return when (filters) {
            is Either.Left -> when (val filtersResult = filters.value) {
                is Either.Left -> {
                    // A filter error and the outer Unit case both fall back to the filtered-only
                    // text, the same result as loaded filters with none applied.
                    if (filtersResult.value.appliedFilterGroupsCount > 0) {
                        filtersAndGeneralText
                    } else {
                        filtersOnlyText
                    }
                }

                is Either.Right -> filtersOnlyText
            }

            is Either.Right -> filtersOnlyText
        }
    }

    private fun HotelOffersSortOrder.Type.toText(): TextUiModel {
        // This when and the one in toImageResource are expressions with no else branch, so adding
        // a sort type breaks compilation until both map it.
        val id = when (this) {
            HotelOffersSortOrder.Type.PRICE_ASC -> R.string.fdsn_offers_header_sorting_price_asc
            HotelOffersSortOrder.Type.PRICE_DESC -> R.string.fdsn_offers_header_sorting_price_desc
            HotelOffersSortOrder.Type.RELEVANCE_DESC -> R.string.fdsn_offers_header_sorting_recommendations
            HotelOffersSortOrder.Type.RATING_DESC -> R.string.fdsn_offers_sorting_picker_hotels_by_high_rating
            HotelOffersSortOrder.Type.CENTER_DISTANCE_ASC -> R.string.fdsn_offers_sorting_picker_hotels_by_distance_from_center
        }

        return TextResource(id)
    }

    private fun HotelOffersSortOrder.Type.toImageResource(): Image.Present {
        // The icon shows only a direction: PRICE_ASC and CENTER_DISTANCE_ASC get the increasing
        // icon, and every other type gets the decreasing one.
        val icon = when (this) {
            HotelOffersSortOrder.Type.PRICE_ASC -> Icons.line_3_horizontal_increase_outline
            HotelOffersSortOrder.Type.PRICE_DESC -> Icons.line_3_horizontal_decrease_outline
            HotelOffersSortOrder.Type.RELEVANCE_DESC -> Icons.line_3_horizontal_decrease_outline
            HotelOffersSortOrder.Type.RATING_DESC -> Icons.line_3_horizontal_decrease_outline
            HotelOffersSortOrder.Type.CENTER_DISTANCE_ASC -> Icons.line_3_horizontal_increase_outline
        }

        return Image.Icon(icon)
    }
}
