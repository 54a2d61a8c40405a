/*
 * Encodes element visibility as an enum param under the key element_state, with SHOW and HIDE
 * carrying the strings show and hide.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

enum class ElementStateUserWayParam(override val value: AnalyticsParam.String) : UserWayEvent.Param {

    SHOW(getAnalyticsParam("show")),
    HIDE(getAnalyticsParam("hide")),
    ;

    companion object {
        /**
         * Maps true to SHOW and false to HIDE.
         */
        fun create(isShow: Boolean): ElementStateUserWayParam = if(isShow) SHOW else HIDE
    }

    override val key = "element_state"
}
