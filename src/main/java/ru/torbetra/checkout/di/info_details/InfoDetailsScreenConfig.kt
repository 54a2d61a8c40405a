/*
 * Describes what an info-details screen is opened with, either plain details, details for a badge,
 * or a modal notification. Every variant exposes the InfoDetails to show and the screen it came
 * from, and being Serializable lets the config travel wherever Java serialization is required.
 */
package ru.torbetra.checkout.di.info_details

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.Badge.Type
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.notification.Notification.Modal
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.base.model.VisibleSource

sealed interface InfoDetailsScreenConfig : Serializable {

    val infoDetails: InfoDetails
    val fromScreen: VisibleSource.Screen

    data class Default(
        override val infoDetails: InfoDetails,
        override val fromScreen: VisibleSource.Screen,
    ) : InfoDetailsScreenConfig

    /**
     * Carries the badge type alongside the details it explains.
     */
    data class Badge(
        val badgeType: Type,
        override val infoDetails: InfoDetails,
        override val fromScreen: VisibleSource.Screen,
    ) : InfoDetailsScreenConfig

    /**
     * fromVisibleSource defaults to fromScreen, so callers pass it only when the source differs
     * from the screen.
     */
    data class Notification(
        val notification: Modal,
        val resultAction: NotificationResult.Action,
        override val fromScreen: VisibleSource.Screen,
        val fromVisibleSource: VisibleSource = fromScreen,
    ) : InfoDetailsScreenConfig {

        /**
         * Taken from the notification at construction, and because it is a body property it is
         * left out of equals, hashCode and copy.
         */
        override val infoDetails: InfoDetails = notification.infoDetails
    }
}
