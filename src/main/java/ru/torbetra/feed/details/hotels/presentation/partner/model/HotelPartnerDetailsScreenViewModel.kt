/*
 * Holds no UI state and only turns the screen's close callback into the analytics close event; as
 * a ViewModel it outlives configuration changes.
 */
package ru.torbetra.feed.details.hotels.presentation.partner.model

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.presentation.partner.analytics.HotelPartnerDetailsScreenAnalytics
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelPartnerDetailsScreenViewModel @Inject constructor(
    private val analytics: HotelPartnerDetailsScreenAnalytics,
) : ViewModel() {

    fun onCloseScreen() {
        analytics.sendScreenCloseEvent()
    }
}
