/*
 * Reports whether online registration is available as a Boolean analytics parameter. The key text
 * is train_el_reg_available, not one built from the class name, so anything reading these events
 * must look for that key.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class OnlineRegistrationAvailableUserWayParam(
    private val isAvailable: Boolean,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            return ONLINE_REGISTRATION_AVAILABLE to getAnalyticsParam(isAvailable)
        }

    companion object {

        private const val ONLINE_REGISTRATION_AVAILABLE = "train_el_reg_available"
    }
}
