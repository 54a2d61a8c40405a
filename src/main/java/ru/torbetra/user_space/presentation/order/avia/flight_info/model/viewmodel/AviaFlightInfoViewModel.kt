/*
 * Handles the flight info screen's user actions: it forwards the back press to the screen IO and
 * reports copy and registration clicks to order analytics. It stores no order data, so callers
 * pass the current general info with each click. Each action runs in viewModelScope, so work still
 * pending is cancelled when the ViewModel is cleared.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.model.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.analytics.OrderDetailsAnalytics
import ru.torbetra.user_space.analytics.common.model.AnalyticCopyIconBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOnlineRegistrationBlockType
import ru.torbetra.user_space.extentions.toAnalyticOrderCommonParams
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoScreenIO
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoScreenOutput
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo

@ScreenScope
class AviaFlightInfoViewModel @Inject constructor(
    private val analytics: OrderDetailsAnalytics,
    private val io: AviaFlightInfoScreenIO
) : ViewModel() {

    /**
     * Back navigation goes out as a screen output rather than being handled here.
     */
    fun onBackClick() {
        viewModelScope.launch {
            io.output(AviaFlightInfoScreenOutput.OnBack)
        }
    }

    /**
     * Surname copy and booking-number copy send the same event and differ only by block type.
     */
    fun onPassengerCopyClick(generalInfo: AviaOrderGeneralInfo) {
        viewModelScope.launch {
            analytics.sendOrderCopyIconClickEvent(
                generalInfo.toAnalyticOrderCommonParams(),
                AnalyticCopyIconBlockType.FLIGHT_DETAILS_SURNAME
            )
        }
    }

    /**
     * Only records the click in analytics; registration itself is not started here.
     */
    fun onRegisterBtnClick(generalInfo: AviaOrderGeneralInfo) {
        viewModelScope.launch {
            analytics.sendOrderOnlineRegistrationClickEvent(
                generalInfo.toAnalyticOrderCommonParams(),
                AnalyticOnlineRegistrationBlockType.FLIGHT_DETAILS
            )
        }
    }

    /**
     * Tagged as the booking-number block so it can be told apart from the surname copy.
     */
    fun onBookingNumberCopyClick(generalInfo: AviaOrderGeneralInfo) {
        viewModelScope.launch {
            analytics.sendOrderCopyIconClickEvent(
                generalInfo.toAnalyticOrderCommonParams(),
                AnalyticCopyIconBlockType.FLIGHT_DETAILS_BOOKING_NUMBER
            )
        }
    }

}
