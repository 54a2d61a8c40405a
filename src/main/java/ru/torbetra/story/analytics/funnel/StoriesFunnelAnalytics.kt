/*
 * Sends funnel analytics events for the stories feed through the injected Analytics. Each public
 * method builds the event name from the block name and an action, such as "AllStories.Tap" when a
 * story is opened and "AllStories.Show" when its last slide is fully shown, and passes the story
 * id under "id".
 */
package ru.torbetra.story.analytics.funnel

import javax.inject.Inject
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class StoriesFunnelAnalytics @Inject constructor(val analytics: Analytics) {

    fun sendStoryOpenedEvent(storyId: String) {
        sendEvent("$BLOCK_NAME_ANALYTICS_PARAM.$ANALYTICS_TAP_ACTION", mapOf("id" to AnalyticsParam.String(storyId)))
    }

    fun sendLastSlideOfStoryFullyShownWithoutSkip(storyId: String) {
        sendEvent("$BLOCK_NAME_ANALYTICS_PARAM.$ANALYTICS_SHOW_ACTION", mapOf("id" to AnalyticsParam.String(storyId)))
    }

    private fun sendEvent(eventName: String, params: Map<String, AnalyticsParam>) {
        // Every funnel event from this class goes through here, tagged with the APPSFLYER funnel
        // type.
        analytics.sendEvent(eventName, EventType.Funnel(EventType.Funnel.Type.APPSFLYER), params)
    }

    private companion object {

        private const val ANALYTICS_SHOW_ACTION = "Show"
        private const val ANALYTICS_TAP_ACTION = "Tap"

        private const val BLOCK_NAME_ANALYTICS_PARAM = "AllStories"

    }
}
