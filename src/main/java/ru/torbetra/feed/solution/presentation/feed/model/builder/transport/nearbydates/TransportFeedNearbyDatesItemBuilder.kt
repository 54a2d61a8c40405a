/*
 * Turns a TransportFeedNearbyDates value into the row of nearby-date chips in the transport feed,
 * each chip with a formatted day and a price state. Three public methods pick the container. The
 * filtered-empty feed gets a container without background. The empty feed gets one with background
 * plus the no-tickets title and description. A non-empty feed gets a plain list. All three share
 * buildItems, which marks the chip whose date equals dates.searchDate as selected and uses that
 * same flag to choose the price colour. The builder holds only its injected price and date
 * formatters.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportEmptyFeedNearbyDatesListItem
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDateItem
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDatesListItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
class TransportFeedNearbyDatesItemBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
) {

    fun buildForEmptyFilteredFeed(
        dates: TransportFeedNearbyDates,
        transport: Product.Transport,
    ): TransportEmptyFeedNearbyDatesListItem {
        return TransportEmptyFeedNearbyDatesListItem.WithoutBackground(
            transport = transport,
            nearbyDates = dates,
            dateItems = buildItems(dates),
        )
    }

    /**
     * The title and description use the same no-tickets resources as
     * TransportFeedInfoItemBuilder.buildNoTicketsItem with its button enabled.
     */
    fun buildForEmptyFeed(
        dates: TransportFeedNearbyDates,
        transport: Product.Transport,
    ): TransportEmptyFeedNearbyDatesListItem {
        return TransportEmptyFeedNearbyDatesListItem.WithBackground(
            transport = transport,
            nearbyDates = dates,
            dateItems = buildItems(dates),
            primaryText = TextResource(R.string.fdsn_feed_info_no_tickets_title),
            secondaryText = TextResource(R.string.fdsn_feed_info_no_tickets_description),
        )
    }

    fun buildForNonEmptyFeed(
        dates: TransportFeedNearbyDates,
        transport: Product.Transport,
    ): TransportFeedNearbyDatesListItem {
        return TransportFeedNearbyDatesListItem(
            transport = transport,
            nearbyDates = dates,
            dateItems = buildItems(dates),
        )
    }

    /**
     * Each entry is destructured into a date and a price, and the chips keep the source order. The
     * selection check is computed the same way for the price colour and for isSelected, so a
     * chip's colour always agrees with its selected state. Every chip also carries the whole dates
     * object, not only its own entry.
     */
    private fun buildItems(
        dates: TransportFeedNearbyDates,
    ): NonEmptyList<TransportFeedNearbyDateItem> {
        return dates.map { (date, price) ->
            TransportFeedNearbyDateItem(
                date = date,
                dateText = date.format(),
                price = format(dates, price, isSelected = date == dates.searchDate),
                isSelected = date == dates.searchDate,
                nearbyDates = dates,
            )
        }.toNonEmptyList()
    }

    /**
     * Known prices become formatted text with a colour, NotFetched becomes a progress placeholder
     * and Unknown stays Unknown. Selection takes priority over profitability when picking the
     * colour. For example, a selected date with a profitable price gets tutu_icecream, not
     * tutu_kiwi. An unselected date gets tutu_kiwi if isPriceProfitable returns true for its
     * value, otherwise tutu_halva.
     */
    private fun format(
        dates: TransportFeedNearbyDates,
        price: TransportFeedNearbyDates.Price,
        isSelected: Boolean,
    ): TransportFeedNearbyDateItem.Price {
        return when (price) {
            is TransportFeedNearbyDates.Price.Known -> TransportFeedNearbyDateItem.Price.Present(
                text = priceFormatter.formatAsText(price.value),
                color = when (isSelected) {
                    true -> ColorResource(ru.torbetra.design.R.color.tutu_icecream)
                    false -> if (dates.isPriceProfitable(price.value)) {
                        ColorResource(ru.torbetra.design.R.color.tutu_kiwi)
                    } else {
                        ColorResource(ru.torbetra.design.R.color.tutu_halva)
                    }
                },
            )
            TransportFeedNearbyDates.Price.NotFetched -> TransportFeedNearbyDateItem.Price.Progress

            TransportFeedNearbyDates.Price.Unknown -> TransportFeedNearbyDateItem.Price.Unknown
        }
    }

    /**
     * Wraps the three-letter-month formatter's output as PlainText rather than a string resource,
     * so the label is already fully formatted when the item is built.
     */
    private fun LocalDate.format(): TextUiModel {
        return PlainText(threeLetterMonthDateFormatter.format(this, true))
    }
}
