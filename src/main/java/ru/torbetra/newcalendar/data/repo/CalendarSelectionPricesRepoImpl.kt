/*
 * Combines the user's date-selection status with the calendar prices to get the prices to show on
 * the calendar and the price of the current selection. Every result is also stored in a state flow
 * that callers can read through getCachedFlow. The returned flow emits null first and then emits
 * again whenever either input changes. The cache is only written while that flow is being
 * collected.
 */
package ru.torbetra.newcalendar.data.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.Prices
import ru.torbetra.newcalendar.domain.model.selection.CalendarBothDatesSelectionStatus
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.domain.model.selection.backwardDate
import ru.torbetra.newcalendar.domain.model.selection.forwardDate
import ru.torbetra.newcalendar.domain.repo.CalendarPricesRepo
import ru.torbetra.newcalendar.domain.repo.CalendarSelectionPricesRepo

class CalendarSelectionPricesRepoImpl @Inject constructor(
    private val pricesRepo: CalendarPricesRepo,
    private val config: CalendarConfig,
) : CalendarSelectionPricesRepo {

    /**
     * Holds the last combined result. It is null until the first combination and is never reset
     * afterwards.
     */
    private val cachedMutableStateFlow = MutableStateFlow<Calendar.SelectionPrices?>(value = null)

    override val cachedFlow: StateFlow<Calendar.SelectionPrices?> = cachedMutableStateFlow

    override suspend fun getPricesFlow(
        statusFlow: Flow<CalendarDateSelectionStatus>,
    ): Flow<Calendar.SelectionPrices?> {
        val pricesFlow = pricesRepo.getPricesFlow()
        // combine waits until both flows have emitted once. If prices are null, a non-null result
        // is still built, with an empty map and a null selection price.
        return statusFlow.combine(flow = pricesFlow) { status: CalendarDateSelectionStatus, prices: Prices? ->
            val selectedPrices: Map<LocalDate, Calendar.Price> = prices
                ?.let {
                    getSelectedPrices(
                        status = status,
                        forwardPrices = it.forward,
                        backwardPrices = it.backward,
                    )
                }.orEmpty()

            val dateSelectionPrice: Calendar.Price? = prices
                ?.let {
                    getDateSelectionPrice(
                        status = status,
                        forwardPrices = it.forward,
                        backwardPrices = it.backward,
                    )
                }

            return@combine Calendar.SelectionPrices(
                value = selectedPrices,
                dateSelectionPrice = dateSelectionPrice,
            ).also {
                this.cachedMutableStateFlow.value = it
            }
        }.onStart<Calendar.SelectionPrices?> {
            // Collectors get an empty value before the first prices arrive.
            emit(value = null)
        }
    }

    /**
     * Returns a fresh mutable copy, so removing the selected dates never alters the maps from the
     * prices repo.
     */
    private fun getSelectedPrices(
        status: CalendarDateSelectionStatus,
        forwardPrices: Map<LocalDate, Calendar.Price>,
        backwardPrices: Map<LocalDate, Calendar.Price>,
    ): Map<LocalDate, Calendar.Price> {
        val selectedPrices: MutableMap<LocalDate, Calendar.Price> = when (status.currentDirection) {
            CalendarDirectionType.FORWARD -> forwardPrices
            // When picking the return date, only dates strictly after the outbound date keep their
            // price. For example, with the outbound date on the 10th and return prices for the
            // 9th, 10th and 11th, only the 11th stays.
            CalendarDirectionType.BACKWARD -> backwardPrices.filter { (date, _) ->
                date > status.forwardDate
            }
        }.toMutableMap()

        // The selected dates themselves carry no price, except for hotel details.
        if (this.config.clientType != CalendarClientType.HOTEL_DETAILS) {
            // Removing a date that is not in the map does nothing, so a selection with one or no
            // dates passes through unchanged.
            selectedPrices.remove(key = status.forwardDate)
            selectedPrices.remove(key = status.backwardDate)
        }
        return selectedPrices
    }

    private fun getDateSelectionPrice(
        status: CalendarDateSelectionStatus,
        forwardPrices: Map<LocalDate, Calendar.Price>,
        backwardPrices: Map<LocalDate, Calendar.Price>,
    ): Calendar.Price? =
        when (status) {
            is CalendarBothDatesSelectionStatus.ForwardOnly ->
                forwardPrices[status.forwardDate]

            is CalendarBothDatesSelectionStatus.Selected -> {
                val forwardPrice: Calendar.Price? = forwardPrices[status.forwardDate]
                val backwardPrice: Calendar.Price? = backwardPrices[status.backwardDate]
                // The total needs prices for both legs. If either is missing, the result is null
                // rather than a partial sum.
                if (forwardPrice == null || backwardPrice == null) null
                else forwardPrice + backwardPrice
            }

            is CalendarBothDatesSelectionStatus.NoSelected ->
                null
        }
}
