/*
 * Builds the travel info chips for the feed toolbar: the formatted dates, the passenger count and,
 * for air feeds only, the cabin class. Each piece is a TextUiModel wrapped into a
 * FeedToolbarTravelInfoItem by toItem. The dates and passenger items are always added, so the list
 * is never empty when it is converted to NonEmptyList.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.feed.solution.presentation.feed.model.formatter.FeedToolbarDatesFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedToolbarTravelInfoItem
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedToolbarCommonTravelInfoItemsBuilder @Inject constructor(
    private val datesFormatter: FeedToolbarDatesFormatter,
) : FeedToolbarTravelInfoItemsBuilder {

    override fun build(
        feedType: FeedType,
        searchParams: FeedSearchParams,
        voyagers: NonEmptyList<Voyager>,
    ): NonEmptyList<FeedToolbarTravelInfoItem> {
        return buildList {
            add(buildTravelDatesItem(searchParams))
            add(buildPassengersCountItem(voyagers))
            // Only FeedType.AVIA adds the travel class; every other feed type yields exactly two
            // items, dates then passengers.
            when (feedType) {
                FeedType.AVIA -> add(buildTravelClassItem(searchParams))
                else -> Unit
            }
        }.toNonEmptyList()
    }

    private fun buildTravelDatesItem(
        searchParams: FeedSearchParams,
    ): FeedToolbarTravelInfoItem {
        // date and returnDate go to the formatter together, so it renders a single label for the
        // whole trip.
        return searchParams
            .let { datesFormatter.format(it.date, it.returnDate) }
            .toItem()
    }

    private fun buildPassengersCountItem(
        voyagers: NonEmptyList<Voyager>,
    ): FeedToolbarTravelInfoItem {
        // voyagers is a NonEmptyList, so the count is at least 1; with 2 voyagers both count
        // arguments are 2.
        return PluralTextResource(
            R.plurals.fdsn_feed_toolbar_passenger,
            voyagers.size,
            voyagers.size,
        ).toItem()
    }

    private fun buildTravelClassItem(
        searchParams: FeedSearchParams,
    ): FeedToolbarTravelInfoItem {
        // The when has no else branch, so it compiles only while these three values cover
        // TravelClass; a new class needs its own label here.
        val labelResId = when (searchParams.travelClass) {
            TravelClass.ECONOMY -> R.string.fdsn_feed_toolbar_travel_class_economy
            TravelClass.BUSINESS -> R.string.fdsn_feed_toolbar_travel_class__business
            TravelClass.FIRST -> R.string.fdsn_feed_toolbar_travel_class_first
        }
        val travelClassLabel = TextResource(labelResId)
        return travelClassLabel.toItem()
    }

    private fun TextUiModel.toItem(): FeedToolbarTravelInfoItem {
        return FeedToolbarTravelInfoItem(
            text = this,
        )
    }
}
