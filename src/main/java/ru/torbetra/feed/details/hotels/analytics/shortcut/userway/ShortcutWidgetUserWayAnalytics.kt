/*
 * Turns interactions with the shortcut filter widget into user-way analytics events and sends
 * them. sendEvent maps each ShortcutWidgetAnalyticsEvent case to one AbsUserWayEvent. It then
 * hands that event to sendUserWayEvent, which comes from UserWayAnalyticsWithSearchId. This class
 * supplies the analytics, searchIdProvider and additionalEventParams that the interface asks for.
 */
package ru.torbetra.feed.details.hotels.analytics.shortcut.userway

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.param.FilterIdUserWayParam
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.details.hotels.analytics.shortcut.ShortcutWidgetAnalyticsEvent
import ru.torbetra.feed.details.hotels.analytics.shortcut.userway.event.HotelsFilterApplyClickEvent
import ru.torbetra.feed.details.hotels.analytics.shortcut.userway.event.HotelsFilterChangeClickEvent
import ru.torbetra.feed.details.hotels.analytics.shortcut.userway.event.HotelsFilterClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.shortcut.userway.event.HotelsFilterResetClickUserWayEvent
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class ShortcutWidgetUserWayAnalytics @Inject constructor(
    config: ShortcutWidgetConfig,
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : UserWayAnalyticsWithSearchId {

    /**
     * Built once at construction, so it keeps the page of the config injected then. asUserWayParam
     * yields the single key-value pair of this map.
     */
    override val additionalEventParams: Map<String, AnalyticsParam> = mapOf(config.page.asUserWayParam().paramValuePair)

    fun sendEvent(event: ShortcutWidgetAnalyticsEvent) {
        // The when has no else branch, so a new ShortcutWidgetAnalyticsEvent case stops
        // compilation until it is mapped here. Apply and reset clicks carry no filter id. Option
        // and shortcut clicks wrap event.value in FilterIdUserWayParam.
        val userWayEvent: AbsUserWayEvent = when (event) {
            ShortcutWidgetAnalyticsEvent.ApplyClick -> HotelsFilterApplyClickEvent
            is ShortcutWidgetAnalyticsEvent.FilterOptionClick ->
                HotelsFilterChangeClickEvent(FilterIdUserWayParam(event.filterId.value))

            ShortcutWidgetAnalyticsEvent.ResetClick -> HotelsFilterResetClickUserWayEvent
            is ShortcutWidgetAnalyticsEvent.ShortcutClick ->
                HotelsFilterClickUserWayEvent(FilterIdUserWayParam(event.filterId.value))
        }
        sendUserWayEvent(userWayEvent)
    }

}
