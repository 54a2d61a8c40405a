/*
 * Serializable configuration for the notification flow: extra analytics parameters plus optional
 * confirm and success notifications, each bundling texts, actions and the analytics events to
 * fire. A null notification means that step has no notification.
 */
package ru.torbetra.checkout.solution

import java.io.Serializable

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Java serialization walks every field, so the map contents, TextUiModel and AnalyticsParam values
 * must also be serializable at runtime, or writing throws NotSerializableException.
 */
class MtpConfig(
    val extraAnalyticsParams: Map<NonEmptyString, AnalyticsParam>,
    val confirmNotification: Notification?,
    val successNotification: Notification?
) : Serializable {

    /**
     * Only primaryAction is required. Show and close each carry their own event, independent of
     * the action events.
     */
    class Notification(
        val title: TextUiModel,
        val description: TextUiModel,
        val primaryAction: Action,
        val secondaryAction: Action?,
        val onShowEvent: AnalyticsEvent,
        val onCloseEvent: AnalyticsEvent
    ) : Serializable {

        class Action(
            val label: TextUiModel,
            val event: AnalyticsEvent
        ) : Serializable

        class AnalyticsEvent(val name: NonEmptyString, val params: Map<NonEmptyString, AnalyticsParam>) : Serializable
    }
}
