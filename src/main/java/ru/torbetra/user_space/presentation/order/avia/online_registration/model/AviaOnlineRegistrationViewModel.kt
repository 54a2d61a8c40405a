/*
 * Turns user actions on the avia online registration screen into analytics events and screen
 * output. Each of the three click handlers maps the order's general info to common analytic
 * params. It then sends one event whose block type names the element that was pressed. Back emits
 * OnBack through io instead. Every call runs in viewModelScope and no state is kept between calls,
 * so the handlers can be called in any order.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.analytics.OrderDetailsAnalytics
import ru.torbetra.user_space.analytics.common.model.AnalyticCopyIconBlockType
import ru.torbetra.user_space.analytics.common.model.AnalyticOnlineRegistrationBlockType
import ru.torbetra.user_space.extentions.toAnalyticOrderCommonParams
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationScreenIO
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationScreenOutput

@ScreenScope
internal class AviaOnlineRegistrationViewModel @Inject constructor(
    private val analytics: OrderDetailsAnalytics,
    private val io: AviaOnlineRegistrationScreenIO
) : ViewModel() {

    fun onBookingNumberCopyClick(generalInfo: AviaOrderGeneralInfo) {
        viewModelScope.launch {
            analytics.sendOrderCopyIconClickEvent(
                commonParams = generalInfo.toAnalyticOrderCommonParams(),
                blockType = AnalyticCopyIconBlockType.ONLINE_REGISTRATION_BOOKING_NUMBER
            )
        }
    }

    /**
     * Sends the same event as the booking number copy; only the block type,
     * ONLINE_REGISTRATION_SURNAME, tells the two apart in analytics.
     */
    fun onPassengerCopyClick(generalInfo: AviaOrderGeneralInfo) {
        viewModelScope.launch {
            analytics.sendOrderCopyIconClickEvent(
                commonParams = generalInfo.toAnalyticOrderCommonParams(),
                blockType = AnalyticCopyIconBlockType.ONLINE_REGISTRATION_SURNAME
            )
        }
    }

    /**
     * Uses the online registration click event rather than the copy icon event, so this tap is
     * counted apart from copies.
     */
    fun onRegisterBtnClick(generalInfo: AviaOrderGeneralInfo) {
        viewModelScope.launch {
            analytics.sendOrderOnlineRegistrationClickEvent(
                commonParams = generalInfo.toAnalyticOrderCommonParams(),
                blockType = AnalyticOnlineRegistrationBlockType.ONLINE_REGISTRATION
            )
        }
    }

    fun onBackClick() {
        // Launched in viewModelScope, so the OnBack output is dropped if the view model is already
        // cleared; no analytics is sent on back.
        viewModelScope.launch {
            io.output(AviaOnlineRegistrationScreenOutput.OnBack)
        }
    }
}
