/*
 * Builds the hotels toolbar's travel info chips in a fixed order: stay dates, nights count, then
 * guests count. Each part is made as a TextUiModel and wrapped into a FeedToolbarTravelInfoItem by
 * toItem. Dates come from the injected formatter and counts from plural resources. Only the nights
 * part can be dropped.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar.FeedToolbarTravelInfoItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.formatter.FeedToolbarDatesFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedToolbarTravelInfoItem
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedToolbarHotelsTravelInfoItemsBuilder @Inject constructor(
    private val datesFormatter: FeedToolbarDatesFormatter,
) : FeedToolbarTravelInfoItemsBuilder {

    override fun build(
        feedType: FeedType,
        searchParams: FeedSearchParams,
        voyagers: NonEmptyList<Voyager>,
    ): NonEmptyList<FeedToolbarTravelInfoItem> =
        sequence {
            // The dates item is never null, so the filtered list always holds at least one element
            // before toNonEmptyList.
            yield(buildTravelDatesItems(searchParams))
            // Yields null when there are no nights, and filterNotNull removes it; the yield order
            // sets the chip order.
            yield(buildNightsCountItem(searchParams))
            yield(buildGuestsCountItem(voyagers))
        }.filterNotNull()
            .toList()
            .toNonEmptyList()

    /**
     * The voyager count picks the plural form and fills the format argument, so 3 voyagers gives
     * quantity 3 and argument 3; NonEmptyList keeps it at least 1.
     */
    private fun buildGuestsCountItem(voyagers: NonEmptyList<Voyager>) =
        PluralTextResource(
            R.plurals.fdsn_feed_toolbar_guests_count,
            quantity = voyagers.size,
            args = arrayOf(voyagers.size),
        ).toItem()

    private fun buildTravelDatesItems(
        searchParams: FeedSearchParams,
    ): FeedToolbarTravelInfoItem =
        datesFormatter.format(
            departureDate = searchParams.date,
            arrivalDate = searchParams.returnDate,
        ).toItem()

    /**
     * Zero or negative nights give null and no chip, while 2 nights gives a plural item with
     * quantity 2.
     */
    fun buildNightsCountItem(
        searchParams: FeedSearchParams,
    ): FeedToolbarTravelInfoItem? =
        searchParams.nightsCount
            .takeIf { it > 0 }
            ?.let { nightsCount ->
                PluralTextResource(
                    R.plurals.fdsn_feed_toolbar_nights_count,
                    quantity = nightsCount,
                    args = arrayOf(nightsCount),
                ).toItem()
            }

    private fun TextUiModel.toItem() =
        FeedToolbarTravelInfoItem(
            text = this,
        )
}
