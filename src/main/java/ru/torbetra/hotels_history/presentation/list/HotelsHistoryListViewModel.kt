/*
 * Loads hotel history from the repository on an IO coroutine, maps it to list items and publishes
 * Data or Empty through a StateFlow. Screen inputs from screenIO trigger reloads, clicks are
 * forwarded to the screenIO output, and clicks and scrolls are reported to analytics.
 */
package ru.torbetra.hotels_history.presentation.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.hotels_history.presentation.analytics.list.HotelsHistoryAnalytics
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListScreenInput.RefreshList
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryViewState.Data
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryViewState.Empty
import ru.torbetra.hotels_history.presentation.list.mapper.HotelItemMapper
import ru.torbetra.hotels_history.presentation.list.model.HotelItem
import ru.torbetra.hotels_history_core.domain.HotelsHistoryRepo
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
internal class HotelsHistoryListViewModel @Inject constructor(
    private val dispatchers: DispatchersProvider,
    private val hotelItemMapper: HotelItemMapper,
    private val hotelsHistoryRepo: HotelsHistoryRepo,
    private val screenIO: HotelsHistoryListScreenIO,
    private val analytics: HotelsHistoryAnalytics
) : ViewModel() {

    /**
     * Starts as Empty, so collectors see the empty state until the first load posts its result.
     */
    private val mutableViewSateFlow = MutableStateFlow<HotelsHistoryViewState>(Empty)

    // Updates are posted to the main dispatcher
    private var viewState: HotelsHistoryViewState
        get() = mutableViewSateFlow.value
        set(value) {
            // The write is launched rather than done inline, so reading viewState right after
            // assigning it can still return the previous value.
            viewModelScope.launch(dispatchers.main) {
                mutableViewSateFlow.value = value
            }
        }

    val viewStateFlow: StateFlow<HotelsHistoryViewState> get() = mutableViewSateFlow.asStateFlow()

    init {
        // The first load starts before inputs are collected, so the list is requested even if
        // RefreshList never arrives.
        onListUpdate()
        viewModelScope.launch {
            screenIO.inputFlow.collect(::handleScreenInput)
        }
    }

    /**
     * Returns the launched Job, while the analytics call in also runs at once, possibly before the
     * output is sent.
     */
    fun onHotelClick(hotelItem: HotelItem, listPosition: Int) =
        viewModelScope.launch {
            screenIO.output(
                HotelsHistoryListScreenOutput.OnHotelClick(hotelItem.hotel)
            )
        }.also {
            analytics.onHotelClick(
                hotel = hotelItem.hotel,
                listPosition = listPosition
            )
        }

    fun onHotelsScroll() {
        analytics.onHistoryScroll()
    }

    private var listUpdateJob: Job? = null

    /**
     * Each call starts a new coroutine and cancels the previous one, so only the latest refresh
     * publishes its result.
     */
    private fun onListUpdate() = viewModelScope.launch(dispatchers.io) {
        val state = when (val result = hotelsHistoryRepo.getHotelsHistory()) {
            is Either.Left -> {
                // Left carries the hotel list here: three hotels give Data with three mapped items
                // and report 3 to analytics.
                Data(
                    hotels = result.value.map { hotelItemMapper.map(it) },
                ).also {
                    analytics.onHistoryShown(result.value.size)
                }
            }
            is Either.Right -> {
                Timber.d("Fail when try load hotels history data")
                // Right yields the same state as before any load, so the state alone does not tell
                // a failure apart from no data.
                Empty
            }
        }
        withContext(dispatchers.main) {
            ensureActive()
            viewState = state
        }
    }.also { job ->
        listUpdateJob?.cancel()
        listUpdateJob = job
    }

    private fun handleScreenInput(screenInput: HotelsHistoryListScreenInput) {
        when (screenInput) {
            RefreshList -> {
                onListUpdate()
            }
        }
    }
}
