/*
 * Turns user actions on the nearby-dates strip and its calendar into analytics calls and, for two
 * of them, into effects sent back through the caller's callback. handle routes each event subtype
 * to a private method, and none of them changes the view state, which is only read. The current
 * search date and voyagers come from the shared search-parameter holder, so they reflect whichever
 * search is active when the event arrives.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates

import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.domain.models.FeedDateChoosingSource
import ru.torbetra.feed.solution.foundation.domain.models.passengersCount
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.foundation.models.collections.toNonEmptyMap
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedNearbyDatesEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.invoke
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.ProductFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDateItem
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.models.Product

/**
 * The subclass-supplied transport is used only to pick which voyager list counts as passengers in
 * calendar-date analytics.
 */
abstract class TransportFeedNearbyDatesEventHandler(
    private val analytics: FeedNearbyDatesAnalytics,
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val transport: Product.Transport
) : ProductFeedEventHandler<TransportFeedViewState, TransportFeedNearbyDatesEvent> {

    override suspend fun handle(
        event: TransportFeedNearbyDatesEvent,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        // Only nearby-date clicks and calendar-button clicks call effectHandler; displays, scrolls
        // and calendar-date picks only report analytics.
        when (event) {
            is TransportFeedNearbyDatesEvent.OnCalendarClicked -> handleOnCalendarClickedEvent(
                viewState = viewState,
                effectHandler = effectHandler
            )
            is TransportFeedNearbyDatesEvent.OnDateClicked -> handleOnDateClickedEvent(
                event = event.value,
                effectHandler = effectHandler
            )
            is TransportFeedNearbyDatesEvent.OnDisplayed -> handleOnDisplayedEvent(event.value)
            is TransportFeedNearbyDatesEvent.OnScrolled -> handleOnScrolledEvent(event)
            is TransportFeedNearbyDatesEvent.OnDateInCalendarClicked -> {
                handleOnDateInCalendarClickedEvent(
                    viewState = viewState,
                    event = event.date
                )
            }
        }
    }

    private fun handleOnDateClickedEvent(
        event: TransportFeedNearbyDateItem,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        // При клике по текущей дате - ничего не делаем
        if (event.date == searchParamsHolder.searchParams.date) return

        // Analytics fire only for a date that differs from the active search, and they fire before
        // the new search is requested.
        analytics.sendClickOnNearbyDateEvent(event.date, event.nearbyDates)

        // The effect carries only the chosen date, with no other search parameters.
        val effect = FeedEventEffect.StartNewSearch(date = event.date)

        effectHandler(effect)
    }

    private fun handleOnCalendarClickedEvent(
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        // With no nearby dates in the state, the click is ignored: no analytics and no screen
        // output, because the date-choosing source needs the search date and its price.
        val nearbyDates = viewState.nearbyDates ?: return

        analytics.sendOnCalendarClickedInNearbyDatesEvent(nearbyDates)

        // A screen output goes through the same callback as feed effects, which works because it
        // is a FeedEventEffect. The calendar gets the current search date, its price and the
        // unique filters as context.
        val effect = FeedScreenOutput.ChooseAnotherDate(
            feedType = viewState.product.toFeedType(),
            source = FeedDateChoosingSource.NearbyDates(
                transport = viewState.product,
                searchDate = nearbyDates.searchDate,
                searchDatePrice = nearbyDates.searchDatePrice,
                uniqueFilters = nearbyDates.uniqueFilters
            )
        )

        effectHandler(effect)
    }

    /**
     * Событие [TransportFeedNearbyDatesEvent.OnDateInCalendarClicked] содержит только [LocalDate],
     * поэтому в этой функции аналитика отправляется без дат с ценами.
     * */
    private fun handleOnDateInCalendarClickedEvent(
        viewState: TransportFeedViewState,
        event: LocalDate
    ) {
        // This is the same guard as the calendar button: without nearby dates, nothing is
        // reported.
        val nearbyDates = viewState.nearbyDates ?: return

        // The passenger count comes from the voyagers for this handler's own transport feed type,
        // so each subclass counts only its transport's voyager list.
        analytics.sendClickedOnDateInCalendarEvent(
            nearbyDates = nearbyDates,
            departureDate = event,
            passengersCount = searchParamsHolder.searchParams.voyagers.getVoyagersList(transport.toFeedType()).passengersCount().toNonEmptyMap()
        )
    }

    private fun handleOnScrolledEvent(event: TransportFeedNearbyDatesEvent.OnScrolled) {
        // Scroll analytics use the nearby dates carried by the event, not those in the view state.
        val nearbyDates = event.nearbyDates
        analytics.sendNearbyDatesScrolledEvent(event.scrollDirection, nearbyDates)
    }

    private fun handleOnDisplayedEvent(event: TransportFeedNearbyDates) {
        analytics.sendNearbyDatesAreDisplayedEvent(event)
    }
}
