/*
 * Builds the calendar screen's state as one stream and forwards date selection and snapshot reads
 * to the underlying repositories and interactors. getCalendarFlow shares one date-selection stream
 * among prices, sales depth and the final combined Calendar. It fetches the dates range once per
 * collection. The other public methods are one-line delegations, and filtersFlow supplies default
 * filters until real ones load.
 */
package ru.torbetra.newcalendar.domain.interactor

import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.Prices
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.domain.repo.CalendarDatesRangeRepo
import ru.torbetra.newcalendar.domain.repo.CalendarFiltersRepo
import ru.torbetra.newcalendar.domain.repo.CalendarPricesRepo
import ru.torbetra.newcalendar.domain.repo.CalendarSalesDepthRepo
import ru.torbetra.newcalendar.domain.repo.CalendarSearchDirectionRepo
import ru.torbetra.newcalendar.domain.repo.CalendarSelectionPricesRepo
import ru.torbetra.newcalendar.extensions.combine

/**
 * One instance per screen scope, so each screen gets its own set of repositories.
 */
@ScreenScope
class CalendarInteractor @Inject constructor(
    private val pricesSelectionRepo: CalendarSelectionPricesRepo,
    private val pricesRepo: CalendarPricesRepo,
    private val filtersRepo: CalendarFiltersRepo,
    private val datesRangeRepo: CalendarDatesRangeRepo,
    private val directionRepo: CalendarSearchDirectionRepo,
    private val salesDepthRepo: CalendarSalesDepthRepo,
    private val dateSelectionInteractor: CalendarDateSelectionInteractor,
    private val searchDirectionsInteractor: CalendarDirectionDatesInteractor,
    private val weekendsInteractor: CalendarWeekendsInteractor,
) {

    /**
     * Cold flow: every collector gets fresh shared streams and a fresh dates-range fetch. All of
     * them are torn down when that collector is cancelled.
     */
    fun getCalendarFlow(): Flow<Calendar> = flow {
        // Ties the stateIn sharing coroutines to the collecting coroutine's job, so cancelling
        // collection stops them.
        val scope = CoroutineScope(coroutineContext)
        // stateIn without a start policy suspends until the first selection status arrives, so
        // nothing below runs before that.
        val dateSelectionStatusFlow = dateSelectionInteractor.getDateSelectionStatusFlow().stateIn(scope)

        // Fetched once per collection, so todayDate and allDatesRange stay fixed while the flow is
        // collected.
        val datesRangeData = datesRangeRepo.getAllDatesRangeData()
        // Starts with null and begins collecting the price source on first subscription.
        val pricesSelectionFlow = pricesSelectionRepo
            .getPricesFlow(dateSelectionStatusFlow)
            .stateIn(scope, SharingStarted.Lazily, null)
        // Starts with the full dates range until the sales depth for the selection is known
        val salesDepthFlow = dateSelectionStatusFlow
            .mapLatest { salesDepthRepo.getSalesDepth(datesRangeData.allDatesRange, it) }
            .onStart { emit(datesRangeData.allDatesRange) }

        // Each emitted Calendar combines the current values of these seven streams with the fixed
        // dates-range data.
        val calendarFlow = weekendsInteractor.getWeekendsFlow().combine(
            pricesSelectionFlow,
            filtersFlow(),
            salesDepthFlow,
            directionRepo.currentDirectionFlow,
            dateSelectionStatusFlow,
            searchDirectionsInteractor.directionDatesFlow,
        ) { weekends, pricesSelection, filters, salesDepth, currentDirection, selectionStatus, searchDates ->
            Calendar(
                todayDate = datesRangeData.todayDate,
                currentDirection = currentDirection,
                directionDates = searchDates,
                allDatesRange = datesRangeData.allDatesRange,
                weekends = weekends,
                availableDatesRange = salesDepth,
                selectionPrices = pricesSelection,
                filters = filters,
                dateSelectionStatus = selectionStatus,
            )
        }

        emitAll(calendarFlow)
    }

    suspend fun selectDate(date: LocalDate) = dateSelectionInteractor.selectDate(date)

    suspend fun getDatesSelectionStatus(): CalendarDateSelectionStatus = dateSelectionInteractor.getDateSelectionStatus()

    suspend fun getCurrentDirection(): CalendarDirectionType = directionRepo.getCurrentDirection()

    /**
     * Returns whatever is cached now without waiting for a fresh load.
     */
    suspend fun getCurrentSelectionPrices(): Calendar.SelectionPrices? = pricesSelectionRepo.cachedFlow.value

    suspend fun getCurrentPrices(): Prices? = pricesRepo.cachedFlow.value

    suspend fun clearDatesSelection() = dateSelectionInteractor.clear()

    /**
     * The empty Filters() is emitted first so the calendar can render before the repository
     * answers.
     */
    private fun filtersFlow(): Flow<Calendar.Filters> =
        flow { emit(filtersRepo.getFilters()) }
            .onStart { emit(Calendar.Filters) }
}
