/*
 * Builds the webview_shown PAGE event, passing each given pair to the base in its own one-entry
 * map.
 */
package ru.torbetra.analytics.api.event

class WebViewShown(params: List<Pair<String, Any>>) : BaseUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.PAGE
) {
    init {
        params.forEach {
            addParametersMapDeprecated(params = mapOf(it))
        }
    }

    companion object {
        private const val EVENT_NAME = "webview_shown"
    }
}
