/*
 * Builds the user-way action event for closing an informer's detail popup, adding a "block" entry
 * to the shared informer parameters that names how the popup was closed.
 */
package ru.torbetra.foundation.feature.informers.analytics.userway.event.popup

import ru.torbetra.foundation.feature.informers.analytics.InformerPopupClosingArea
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class InformerPopupCloseClickedUserWayEvent(
    commonParams: CommonInformerUserWayParams,
    area: InformerPopupClosingArea,
) : AbsUserWayEvent(
    name = "informer_detail_modal_close_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        putAll(commonParams.asMap())
        /**
         * This when is an exhaustive expression over the closing areas, so a new area will not
         * compile until it is mapped here. Outside taps and back presses both report back_area.
         */
        val closeArea = when (area) {
            InformerPopupClosingArea.CROSS -> "cross".getAnalyticsParam()
            InformerPopupClosingArea.SWIPE -> "swipe".getAnalyticsParam()
            InformerPopupClosingArea.OUTSIDE,
            InformerPopupClosingArea.BACK,
            -> "back_area".getAnalyticsParam()
        }

        put("block", AnalyticsParam.String(closeArea))
    }
)
