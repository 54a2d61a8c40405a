/*
 * Builds the user-way action event for a button click on an informer's detail popup, merging the
 * shared informer parameters with the clicked button's id.
 */
package ru.torbetra.foundation.feature.informers.analytics.userway.event.popup

import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.InformerButtonIdUserWayParam
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class InformerPopupButtonClickedUserWayEvent(
    commonParams: CommonInformerUserWayParams,
    buttonId: InformerButtonIdUserWayParam,
) : AbsUserWayEvent(
    name = "informer_detail_modal_open_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        putAll(commonParams.asMap())
        /**
         * The button id is put after the common parameters, so if its key matched a common key,
         * the button value would win.
         */
        val (key, value) = buttonId.paramValuePair
        put(key, value)
    }
)
