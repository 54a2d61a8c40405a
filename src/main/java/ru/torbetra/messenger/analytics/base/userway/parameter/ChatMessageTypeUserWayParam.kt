/*
 * Defines the element_name parameter, which names a chat message's kind. Only text and
 * text-with-buttons are defined here; file kinds come from the subclass.
 */
package ru.torbetra.messenger.analytics.base.userway.parameter

import kotlin.Pair
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

sealed class ChatMessageTypeUserWayParam(open val value: AnalyticsParam.String) : AnalyticEventParamValuePair {

    data object Text : ChatMessageTypeUserWayParam(value = "text".analyticsParam)
    data object TextWithButtons : ChatMessageTypeUserWayParam(value = "text_with_buttons".analyticsParam)

    /**
     * Reads value virtually, so ChatFileTypeUserWayParam's override supplies photo or file under
     * the same element_name key.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "element_name" to value
}
