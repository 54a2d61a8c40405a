/*
 * The calendar screen's logic. It starts from the config's state, then loads the train sale
 * period, the day prices with the chosen filters and the supported filter shortcuts. A tapped day
 * goes out as the departure day (with the chosen filters) or the return day; the shortcuts toggle
 * a filter and reload the prices; the close and "without return ticket" buttons go out as they are.
 */
package ru.torbetra.calendar.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.torbetra.ab.api.campaigns.CalendarShortcutsAbCampaign
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.calendar.CalendarOutput
import ru.torbetra.calendar.analytics.CalendarAnalytics
import ru.torbetra.calendar.domain.CalendarInteractor
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.builder.CalendarInitialViewStateBuilder
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.calendar.presentation.model.CalendarFiltersItem
import ru.torbetra.calendar.presentation.model.CalendarItem
import ru.torbetra.calendar.presentation.model.CalendarViewState
import ru.torbetra.calendar.presentation.reducer.CalendarViewStateReducer
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Every result of the screen leaves through the output callback: a picked day, the no-return
 * choice or a dismiss. The view model never navigates itself.
 */
internal class CalendarViewModel(
    private val config: CalendarConfig,
    private val interactor: CalendarInteractor,
    private val output: (CalendarOutput) -> Unit,
    private val analytics: CalendarAnalytics,
    private val reducer: CalendarViewStateReducer,
    private val dispatchersProvider: DispatchersProvider,
    private val abCampaignsManager: AbCampaignsManager,
    initialViewStateBuilder: CalendarInitialViewStateBuilder,
) : ViewModel() {

    /**
     * Seeded from the config, so the picked days and highlight range show before any request
     * returns.
     */
    private val viewState = MutableStateFlow(initialViewStateBuilder.build(config))
    /**
     * Holds the filter row state. Its initial items decide in init whether the shortcut filters
     * are requested at all.
     */
    private val filtersViewState = MutableStateFlow(initialViewStateBuilder.buildFilters())
    /**
     * Starts as the config's preselected filters and is changed only by onFilterShortcutClick.
     * Each prices load and each forward day result read it.
     */
    private var selectedFilters: Set<PricesCalendarFilter> = config.filters
    /**
     * Keeps the running prices load so that the next load can cancel it. Without this, a slow
     * older response could replace the prices shown for newer filters.
     */
    private var pricesJob: Job? = null

    val viewStateFlow: StateFlow<CalendarViewState> = viewState

    val filtersViewStateFlow: Flow<List<CalendarFiltersItem>> = filtersViewState.map { it.items }

    /**
     * The sale period and prices loads run as separate coroutines, so neither waits for the other.
     * An empty initial filter row means no filters request is ever made.
     */
    init {
        viewModelScope.launch(dispatchersProvider.main) {
            // A null result still goes to the reducer. Null comes back for a product other than
            // trains, a route without train ids, or a failed request.
            val salePeriodDays = interactor.getSalePeriodDays()
            viewState.update { reducer.reduceSalePeriod(it, config, salePeriodDays) }
        }
        loadPrices()
        if (filtersViewState.value.items.isNotEmpty()) {
            loadFilters()
        }
    }

    fun onDateClick(day: CalendarItem.Day) {
        // Analytics runs before the output, with the prices the screen shows at the moment of the
        // tap.
        analytics.sendSelectDateClickEvent(day, config, viewState.value.pricesCalendar)
        val calendarDay = CalendarDay(day.year, day.month, day.number)
        output(
            when (config.direction) {
                // Only the forward result carries selectedFilters. The return result carries just
                // the day.
                CalendarConfig.Direction.FORWARD -> CalendarOutput.ForwardDateResult(calendarDay, selectedFilters)
                CalendarConfig.Direction.BACKWARD -> CalendarOutput.ReturnDateResult(calendarDay)
            }
        )
    }

    fun onWithoutReturnDateClick() = output(CalendarOutput.WithoutReturnTicketClicked)

    fun onDismissClick() = output(CalendarOutput.Dismiss)

    /** An activated shortcut is switched off; another one is switched on, unless it is disabled. */
    fun onFilterShortcutClick(shortcut: CalendarFiltersItem.Shortcut) {
        // A disabled shortcut is ignored completely: no analytics, no change of filters and no
        // reload.
        if (shortcut.state == CalendarFiltersItem.Shortcut.State.DISABLED) return
        val isActivated = shortcut.state == CalendarFiltersItem.Shortcut.State.ACTIVATED
        // isShortcutActivated reports the state after the click, the inverse of the state before
        // it.
        analytics.sendFilterClickEvent(shortcut.mainFilter, config, isShortcutActivated = !isActivated)
        // Example: with {A} selected, tapping the activated A gives {}, and tapping B gives {A,
        // B}. Set arithmetic keeps a filter from being added twice.
        selectedFilters = if (isActivated) selectedFilters - shortcut.mainFilter else selectedFilters + shortcut.mainFilter
        // The reducer recomputes the shortcut states before the reload starts, so the row updates
        // at once while prices are still loading.
        filtersViewState.update { reducer.reduceSelectedFilters(it, selectedFilters) }
        loadPrices()
    }

    private fun loadPrices() {
        // The previous load stops at its next suspension point, so its result never reaches
        // viewState.
        pricesJob?.cancel()
        pricesJob = viewModelScope.launch(dispatchersProvider.main) {
            val prices = interactor.getPrices(selectedFilters)
            viewState.update { reducer.reducePrices(it, prices) }
        }
    }

    private fun loadFilters() {
        // Not kept in a Job, so this load is never cancelled on its own; it ends only when
        // viewModelScope is cancelled.
        viewModelScope.launch(dispatchersProvider.main) {
            val filters = interactor.getFilters()
            // Replaces the whole filter state instead of updating it. An empty map, from disabled
            // shortcuts or a failure, still goes through the reducer.
            filtersViewState.value = reducer.reduceFilters(filters, selectedFilters)
            // The A/B variant is saved and the shown event sent only when at least one filter came
            // back.
            if (filters.isNotEmpty()) {
                abCampaignsManager.saveVariant(CalendarShortcutsAbCampaign)
                analytics.sendShortcutsShownEvent(config, filters)
            }
        }
    }
}
