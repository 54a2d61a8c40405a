/*
 * Builds the webview_error_shown PAGE event; each given pair goes to the base as a separate
 * one-entry map, in list order.
 */
package ru.torbetra.analytics.api.event

class WebViewErrorShown(params: List<Pair<String, Any>>) : BaseUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.PAGE
) {
    init {
        params.forEach {
            addParametersMapDeprecated(params = mapOf(it))
        }
    }

    companion object {
        private const val EVENT_NAME = "webview_error_shown"
    }
}
