/*
 * Turns the notifications in an API response's Meta into domain warnings and an optional modal,
 * tagging each with the Notification.Type the caller passes. Warnings and modals share the title
 * and paragraph conversion; only modals carry buttons, which mapButtons derives from string codes
 * and which is also public.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.notification.NotificationButtons
import ru.torbetra.checkout.core.domain.models.notification.NotificationName
import ru.torbetra.checkout.core.domain.models.notification.Notifications
import ru.torbetra.foundation.models.collections.toNonEmptySetOrNull
import ru.torbetra.foundation.presentation.model.PlainText

class NotificationsMapper @Inject constructor() {

    fun map(meta: Meta, notificationType: Notification.Type): Notifications {
        return Notifications(
            warnings = meta.notifications
                ?.map { apiModel -> mapWarning(apiModel, notificationType) }
                ?.toNonEmptySetOrNull(),
            modal = meta.modalNotification.let {
                meta.modalNotification?.let { apiModel -> mapModal(apiModel, notificationType) }
            }
        )
    }

    fun mapButtons(buttons: List<String>): NotificationButtons {
        // Unrecognised codes are ignored, and an empty list ends in NotificationButtons.None.
        val acceptButton = if (buttons.contains("ACCEPT_BUTTON")) {
            NotificationButtons.AcceptButton.Proceed()
        } else {
            null
        }
        // Only one decline button is kept, picked by this fixed priority rather than by list
        // order: ["BACK_TO_SEARCH_BUTTON", "BACK_BUTTON"] gives BACK because BACK_BUTTON is tested
        // first.
        val declineButton = when {
            buttons.contains("BACK_BUTTON") -> {
                NotificationButtons.DeclineButton.BACK
            }
            buttons.contains("BACK_TO_DETAILS_BUTTON") -> {
                NotificationButtons.DeclineButton.BACK_TO_DETAILS
            }
            buttons.contains("BACK_TO_SEARCH_BUTTON") -> {
                NotificationButtons.DeclineButton.BACK_TO_SEARCH
            }
            buttons.contains("CHOOSE_NEW_TRIP_BUTTON") -> {
                NotificationButtons.DeclineButton.CHOOSE_NEW_TRIP
            }
            else -> { null }
        }
        // The two optional buttons combine into four cases: ACCEPT_BUTTON with
        // BACK_TO_DETAILS_BUTTON gives AcceptOrDecline, ACCEPT_BUTTON alone gives AcceptOnly.
        return when {
            acceptButton != null && declineButton != null -> {
                NotificationButtons.AcceptOrDecline(
                    acceptButton = acceptButton,
                    declineButton = declineButton
                )
            }
            acceptButton != null -> { NotificationButtons.AcceptOnly(acceptButton) }
            declineButton != null -> { NotificationButtons.DeclineOnly(declineButton) }
            else -> { NotificationButtons.None }
        }
    }

    private fun mapWarning(
        apiModel: Meta.Notification,
        notificationType: Notification.Type
    ): Notification.Warning {
        // Warnings block only for the exact type "BLOCK_NOTIFICATION", while modals test
        // "MODAL_BLOCK_NOTIFICATION", so one type string never blocks both kinds; a null
        // isExpanded counts as false.
        return Notification.Warning(
            hash = Notification.Hash(apiModel.hash),
            name = NotificationName.Remote(apiModel.name),
            type = notificationType,
            infoDetails = mapInfoDetails(apiModel),
            isBlocking = apiModel.type == "BLOCK_NOTIFICATION",
            isExpanded = apiModel.isExpanded == true
        )
    }

    private fun mapModal(
        apiModel: Meta.Notification,
        notificationType: Notification.Type
    ): Notification.Modal {
        val hash = Notification.Hash(apiModel.hash)
        val name = NotificationName.Remote(apiModel.name)
        val details = mapInfoDetails(apiModel)
        // A modal without a buttons list gets None, the same result as a list with no recognised
        // codes.
        val buttons = apiModel.buttons
            ?.let(::mapButtons)
            ?: NotificationButtons.None

        return Notification.Modal(
            hash = hash,
            name = name,
            type = notificationType,
            infoDetails = details,
            isBlocking = apiModel.type == "MODAL_BLOCK_NOTIFICATION",
            buttons = buttons
        )
    }

    private fun mapInfoDetails(apiModel: Meta.Notification): InfoDetails {
        // An empty title becomes null and a null paragraph list becomes an empty list, so only the
        // title can be missing.
        return InfoDetails(
            title = apiModel.title
                .takeIf { title -> title.isNotEmpty() }
                ?.let { title -> PlainText(title) },
            paragraphs = apiModel.paragraphs
                ?.map { paragraph -> PlainText(paragraph) }
                .orEmpty()
        )
    }
}
