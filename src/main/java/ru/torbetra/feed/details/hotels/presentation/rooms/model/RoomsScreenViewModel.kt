/*
 * Runs the hotel rooms screen. It turns RoomsScreenAction values into either RoomsScreenOutput
 * values sent through inputOutput or RoomsScreenEffect values emitted on effectFlow. Results for
 * the surrounding flow, such as back, promos and search form, go to inputOutput. Work the view
 * must do itself, such as sharing, reloading the list or showing the date error, goes through the
 * shared flow. On creation it sends the screen-open analytics event from a coroutine and, if promo
 * codes are enabled, reports at once that promos were shown.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model

import ru.torbetra.foundation.utils.leftOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.rooms.RoomsScreenAnalytics
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.hotel.repo.RoomOffersRepo
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.details.hotels.presentation.room_list.FullRoomListWidgetOutput
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenInput
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenOutput
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

class RoomsScreenViewModel @Inject constructor(
    analyticsScope: AnalyticsCoroutineScope,
    val analytics: RoomsScreenAnalytics,
    private val inputOutput: SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>,
    private val shareUrlBuilder: ShareUrlBuilder,
    private val config: HotelDetailsFlowConfig,
    private val searchParamsHolder: HotelDetailsSearchParamsHolder,
    private val roomsRepo: RoomOffersRepo
) : ViewModel(analyticsScope) {

    /**
     * With no replay and no buffer, an effect emitted while nothing collects is lost, and emit
     * suspends until the current collectors take it. This is why each emit below runs in its own
     * launch.
     */
    private val mutableEffectFlow: MutableSharedFlow<RoomsScreenEffect> = MutableSharedFlow()

    /**
     * Read-only view of the effects for the screen to collect.
     */
    val effectFlow: Flow<RoomsScreenEffect> = mutableEffectFlow

    init {
        viewModelScope.launch {
            val searchParams = searchParamsHolder.searchParams
            // When leftOrNull gives null, the open event is still sent, with an empty list.
            val result = roomsRepo.get(searchParams).leftOrNull ?: emptyList()
            analytics.sendOpenScreenEvent(result)
        }

        // Sent synchronously during construction, so it goes out before any action is handled.
        if (config.features.isPromoCodesEnabled) {
            inputOutput.output(RoomsScreenOutput.PromosShown)
        }
    }

    fun handle(action: RoomsScreenAction) {
        when (action) {
            RoomsScreenAction.Back -> inputOutput.output(RoomsScreenOutput.Back)
            is RoomsScreenAction.Share -> shareUrl()
            RoomsScreenAction.Promos -> inputOutput.output(RoomsScreenOutput.OpenPromos)
            is RoomsScreenAction.SearchFormWidget -> inputOutput.output(
                RoomsScreenOutput.SearchForm(action.output)
            )
            is RoomsScreenAction.RoomListWidget -> {
                // Two room list outputs become screen effects here. Every other output is mapped
                // by toScreenOutputOrNull and dropped when that returns null.
                when (val output = action.output) {
                    is FullRoomListWidgetOutput.RefreshRoomList -> refreshRoomList(output.commonError)
                    is FullRoomListWidgetOutput.ShowOutdatedDateError -> showWrongDateError()
                    else -> output.toScreenOutputOrNull()?.let { output ->
                        inputOutput.output(output)
                    }
                }
            }
        }
    }

    private fun shareUrl() {
        // The click event is sent before the URL is built, from the hotel id and the rooms page
        // value.
        analytics.sendShareClickEvent()
        val url = shareUrlBuilder.build(
            config.searchParams.hotelId,
            PageAnalyticValue.hotelRooms.value
        )

        viewModelScope.launch {
            mutableEffectFlow.emit(RoomsScreenEffect.ShareUrl(url))
        }
    }

    private fun refreshRoomList(error: CommonError) {
        // The failing error goes to analytics before the view is told to reload the list.
        analytics.sendReloadFromErrorEvent(error)

        viewModelScope.launch {
            mutableEffectFlow.emit(RoomsScreenEffect.RefreshRoomList)
        }
    }

    private fun showWrongDateError() {
        viewModelScope.launch {
            mutableEffectFlow.emit(RoomsScreenEffect.ShowOutdatedDateError)
        }
    }
}


/*
 * Translates each room-list widget output into the matching rooms-screen output, passing its
 * payload through unchanged. Refresh and outdated-date-error outputs have no screen counterpart,
 * so they return null.
 */
/** Конвертирует [FullRoomListWidgetOutput] в [RoomsScreenOutput]. */
internal fun FullRoomListWidgetOutput.toScreenOutputOrNull(): RoomsScreenOutput? = when (this) {
    // ChangeHotel carries no data, so the singleton maps straight to its screen twin. The two
    // branches below are the only ones that yield null.
    FullRoomListWidgetOutput.ChangeHotel -> RoomsScreenOutput.ChangeHotel

    is FullRoomListWidgetOutput.RefreshRoomList,
    is FullRoomListWidgetOutput.ShowOutdatedDateError -> null

    is FullRoomListWidgetOutput.OnCheckout -> RoomsScreenOutput.OnCheckout(value)

    is FullRoomListWidgetOutput.OpenRoomAmenities -> {
        RoomsScreenOutput.OpenRoomAmenities(value)
    }

    is FullRoomListWidgetOutput.OpenGallery -> {
        // The gallery payload is renamed here: the widget's images become roomsData.
        RoomsScreenOutput.OpenGallery(
            initialImage = initialImage,
            images = images,
        )
    }

    is FullRoomListWidgetOutput.ShowBookingParamInfo -> {
        RoomsScreenOutput.ShowBookingParamInfo(value)
    }

    is FullRoomListWidgetOutput.ShowAdditionalTaxesInfo -> {
        RoomsScreenOutput.ShowAdditionalTaxesInfo(value)
    }
}
