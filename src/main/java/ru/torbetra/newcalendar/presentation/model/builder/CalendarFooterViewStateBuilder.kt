/*
 * Chooses the footer shown under the calendar from the configured product and the current
 * selection. build dispatches on config.product, and each branch decides whether a footer exists
 * at all, returning null to hide it. Any-product footers carry only a hint text. Hotel footers
 * show a nights count and, when there are prices, the price warning. Transport footers show a
 * select label and a price line with a one-way or round-trip caption. A missing transport price
 * falls back to a dash rather than hiding the footer.
 */
package ru.torbetra.newcalendar.presentation.model.builder

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.R
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.selection.CalendarBothDatesSelectionStatus
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.presentation.model.state.CalendarViewState

/**
 * Билдер используется для построения футер
 */
@ScreenScope
class CalendarFooterViewStateBuilder @Inject constructor(
    private val config: CalendarConfig,
    private val priceFormatter: PriceFormatter
) {

    /**
     *  Ui для "пустого значения"
     */
    private val emptyPriceSymbol: TextUiModel = PlainText("–")

    /**
     * The when over the product has no else branch, so it compiles only while every product
     * subtype is listed; a new subtype needs its own branch here.
     */
    fun build(
        dateSelectionStatus: CalendarDateSelectionStatus,
        selectionPrices: Calendar.SelectionPrices?
    ): CalendarViewState.Footer? {
        return when (config.product) {
            // Any product
            is CalendarConfig.Product.Any -> buildAnyProduct(dateSelectionStatus)
            // Hotels
            is CalendarConfig.Product.Hotels -> buildHotels(dateSelectionStatus, selectionPrices)
            // Транспорт
            is CalendarConfig.Product.Transport -> buildTransport(dateSelectionStatus, selectionPrices)
        }
    }

    /**
     * No selection hides the footer. A forward-only or both-date selection shows a hint text with
     * no price line.
     */
    private fun buildAnyProduct(
        dateSelectionStatus: CalendarDateSelectionStatus
    ): CalendarViewState.Footer? {
        return when (dateSelectionStatus) {
            is CalendarBothDatesSelectionStatus.ForwardOnly ->
                CalendarViewState.Footer(TextResource(R.string.cldr_footer_select_forward_only), null)
            is CalendarBothDatesSelectionStatus.Selected ->
                CalendarViewState.Footer(TextResource(R.string.cldr_footer_select_round_trip), null)
            is CalendarBothDatesSelectionStatus.NoSelected -> null
        }
    }

    /**
     * The footer is hidden only when there are no prices and both dates are not selected. Prices
     * present with only a forward date give a footer without nights text. Both dates selected with
     * no prices give the nights text without the price warning.
     */
    private fun buildHotels(dateSelectionStatus: CalendarDateSelectionStatus, selectionPrices: Calendar.SelectionPrices?): CalendarViewState.Footer? {
        val prices = selectionPrices?.value
        val pricesEmpty = prices == null || prices.isNullOrEmpty()
        val shouldSendRequest = !pricesEmpty
        val isDateSelected = dateSelectionStatus is CalendarBothDatesSelectionStatus.Selected

        return if (pricesEmpty && !isDateSelected) {
            null
        } else CalendarViewState.Footer(
            buttonText = if (dateSelectionStatus is CalendarBothDatesSelectionStatus.Selected) {
                // daysCount serves both as the plural quantity and as the format argument. For
                // example, 3 selects the plural form for 3 and also inserts 3 into it.
                PluralTextResource(
                    R.plurals.cldr_footer_nights_count,
                    dateSelectionStatus.daysCount,
                    dateSelectionStatus.daysCount
                )
            } else null,
            priceInfo = null,
            showPriceWarning = shouldSendRequest
        )
    }

    /**
     * The return inside the when exits the whole method, so NoSelected hides the footer before any
     * price is read.
     */
    private fun buildTransport(dateSelectionStatus: CalendarDateSelectionStatus, selectionPrices: Calendar.SelectionPrices?): CalendarViewState.Footer? {
        val priceInfo = when (dateSelectionStatus) {
            is CalendarBothDatesSelectionStatus.ForwardOnly -> buildTransportForwardOnly(selectionPrices)
            is CalendarBothDatesSelectionStatus.Selected -> buildTransportRoundTrip(selectionPrices)
            is CalendarBothDatesSelectionStatus.NoSelected -> return null
        }

        return CalendarViewState.Footer(
            buttonText = TextResource(R.string.cldr_footer_select),
            priceInfo = priceInfo
        )
    }

    /**
     * The price comes from dateSelectionPrice and is formatted with its own currency. A null
     * SelectionPrices or a null price shows the dash instead of the from-price text.
     */
    private fun buildTransportForwardOnly(selectionPrices: Calendar.SelectionPrices?): CalendarViewState.Footer.PriceInfo {
        val price = selectionPrices?.dateSelectionPrice
        val priceText = if (price == null) {
            emptyPriceSymbol
        } else {
            TextResource(
                R.string.cldr_footer_from_price,
                priceFormatter.format(price.amount.toDouble(), price.currency)
            )
        }

        return CalendarViewState.Footer.PriceInfo(
            primaryText = priceText,
            directionText = TextResource(R.string.cldr_footer_forward_only)
        )
    }

    /**
     * Uses the same price logic as the forward-only case; only the caption differs.
     */
    private fun buildTransportRoundTrip(selectionPrices: Calendar.SelectionPrices?): CalendarViewState.Footer.PriceInfo {
        val price = selectionPrices?.dateSelectionPrice
        val priceText = if (price == null) {
            emptyPriceSymbol
        } else {
            TextResource(
                R.string.cldr_footer_from_price,
                priceFormatter.format(price.amount.toDouble(), price.currency)
            )
        }

        return CalendarViewState.Footer.PriceInfo(
            primaryText = priceText,
            directionText = TextResource(R.string.cldr_footer_round_trip)
        )
    }

}
