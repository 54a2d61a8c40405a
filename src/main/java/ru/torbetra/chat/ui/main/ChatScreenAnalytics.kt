/*
 * Sends support-chat analytics events through the injected Analytics, with one method per user or
 * delivery step. Each method fires a single fixed event name with a user-way type. PAGE marks the
 * screen being shown, ACTION marks user actions and received messages, and SPECIAL marks delivery
 * confirmations and failures. Only trackShow attaches a parameter, which records whether the chat
 * was opened from support or from a deeplink.
 */
package ru.torbetra.chat.ui.main

import javax.inject.Inject
import ru.torbetra.chat.solution.ChatSolutionStartedSource
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

private const val EVENT_SHOW = "support_chat"
private const val PARAM_EVENT_SOURCE = "event_source"
private const val PARAM_VALUE_SUPPORT = "support"
private const val PARAM_VALUE_DEEPLINK = "deeplink"
private const val EVENT_CLOSE = "support_chat_close_click"
private const val EVENT_TEXT_SEND = "support_chat_message_send"
private const val EVENT_TEXT_DELIVERED = "support_chat_message_delivered"
private const val EVENT_TEXT_RECEIVED = "support_chat_message_received"
private const val EVENT_FILE_SEND = "support_chat_file_send"
private const val EVENT_FILE_DELIVERED = "support_chat_file_delivered"
private const val EVENT_FILE_RECEIVED = "support_chat_file_received"
private const val EVENT_FILE_CLICK = "support_chat_file_click"
private const val EVENT_MESSAGE_FAILED = "support_chat_message_failed"

class ChatScreenAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Each call sends one PAGE event, so calling it twice for one opening counts two shows.
     */
    fun trackShow(startedSource: ChatSolutionStartedSource) {
        analytics.sendEvent(
            eventName = EVENT_SHOW,
            eventType = EventType.UserWay(EventType.UserWay.Type.PAGE),
            params = mapOf(
                PARAM_EVENT_SOURCE to AnalyticsParam.String(
                    value = when (startedSource) {
                        ChatSolutionStartedSource.SUPPORT -> PARAM_VALUE_SUPPORT
                        ChatSolutionStartedSource.DEEPLINK -> PARAM_VALUE_DEEPLINK
                    }
                )
            )
        )
    }

    fun trackClose() {
        analytics.sendEvent(
            eventName = EVENT_CLOSE,
            eventType = EventType.UserWay(EventType.UserWay.Type.ACTION)
        )
    }

    fun trackTextSend() {
        analytics.sendEvent(
            eventName = EVENT_TEXT_SEND,
            eventType = EventType.UserWay(EventType.UserWay.Type.ACTION)
        )
    }

    /**
     * Delivery is typed SPECIAL rather than ACTION, which keeps it apart from the user-triggered
     * send event.
     */
    fun trackTextDelivered() {
        analytics.sendEvent(
            eventName = EVENT_TEXT_DELIVERED,
            eventType = EventType.UserWay(EventType.UserWay.Type.SPECIAL)
        )
    }

    /**
     * Incoming messages are tracked as ACTION, unlike the SPECIAL delivery confirmations.
     */
    fun trackTextReceived() {
        analytics.sendEvent(
            eventName = EVENT_TEXT_RECEIVED,
            eventType = EventType.UserWay(EventType.UserWay.Type.ACTION)
        )
    }

    fun trackFileSend() {
        analytics.sendEvent(
            eventName = EVENT_FILE_SEND,
            eventType = EventType.UserWay(EventType.UserWay.Type.ACTION)
        )
    }

    fun trackFileDelivered() {
        analytics.sendEvent(
            eventName = EVENT_FILE_DELIVERED,
            eventType = EventType.UserWay(EventType.UserWay.Type.SPECIAL)
        )
    }

    fun trackFileReceived() {
        analytics.sendEvent(
            eventName = EVENT_FILE_RECEIVED,
            eventType = EventType.UserWay(EventType.UserWay.Type.ACTION)
        )
    }

    /**
     * Counts opening a file, separately from the file send and receive events.
     */
    fun trackFileClick() {
        analytics.sendEvent(
            eventName = EVENT_FILE_CLICK,
            eventType = EventType.UserWay(EventType.UserWay.Type.ACTION)
        )
    }

    /**
     * One failure event covers both text and file messages, and no parameter tells them apart.
     */
    fun trackMessageFailed() {
        analytics.sendEvent(
            eventName = EVENT_MESSAGE_FAILED,
            eventType = EventType.UserWay(EventType.UserWay.Type.SPECIAL)
        )
    }
}
