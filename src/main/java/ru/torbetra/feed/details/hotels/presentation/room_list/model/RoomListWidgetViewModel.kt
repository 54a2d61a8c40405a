/*
 * Turns the interactor's room-offer results into a StateFlow of widget states and lets the UI
 * request a reload. valueFlow wraps the offers flow in RoomValueFlow, handing it this instance so
 * the mapping can use the analytics, card builder and search params held here. Collection starts
 * lazily with Loading as the first state. RefreshRooms only triggers refreshRoomOffers, and fresh
 * results reach the UI through valueFlow rather than through handle.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.torbetra.feed.details.hotels.analytics.room_list.RoomListWidgetAnalytics
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetValue
import ru.torbetra.feed.details.hotels.presentation.room_list.model.builder.RoomCardUiModelBuilder
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope

/**
 * These properties are internal rather than private because RoomValueCollector reads them through
 * this instance.
 */
internal class RoomListWidgetViewModel @Inject constructor(
    internal val searchParamsHolder: HotelDetailsSearchParamsHolder,
    internal val cardBuilder: RoomCardUiModelBuilder,
    internal val analytics: RoomListWidgetAnalytics,
    private val roomOffersInteractor: RoomOffersInteractor,
    analyticsScope: AnalyticsCoroutineScope
) : ViewModel(analyticsScope) {

    /**
     * Lazily starts collecting at the first subscriber and keeps collecting for the life of
     * viewModelScope; distinctUntilChanged stops an equal result from being mapped again and
     * re-sending analytics.
     */
    val valueFlow: StateFlow<RoomListWidgetValue> = RoomValueFlow(
        roomOffersInteractor.roomOffersFlow.distinctUntilChanged(),
        this
    ).stateIn(viewModelScope, SharingStarted.Lazily, RoomListWidgetValue.Loading)

    fun handle(action: RoomListWidgetAction) {
        when (action) {
            RoomListWidgetAction.RefreshRooms -> refreshRooms()
        }
    }

    private fun refreshRooms() {
        viewModelScope.launch {
            roomOffersInteractor.refreshRoomOffers()
        }
    }
}
