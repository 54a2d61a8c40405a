/*
 * Limits the element_name parameter to attachment kinds, so a photo or file value can be passed
 * wherever a message-type parameter is expected.
 */
package ru.torbetra.messenger.analytics.base.userway.parameter

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

sealed class ChatFileTypeUserWayParam(override val value: AnalyticsParam.String) : ChatMessageTypeUserWayParam(value) {

    data object Photo : ChatFileTypeUserWayParam(value = "photo".analyticsParam)
    data object File : ChatFileTypeUserWayParam(value = "file".analyticsParam)
}
