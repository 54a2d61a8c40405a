/*
 * Text the notification screen shows; a null secondary label means there is no secondary action.
 */
package ru.torbetra.checkout.ui.mtp_notification.model

import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class MtpNotificationUiState(

    val title: TextUiModel,

    val description: TextUiModel,

    val primaryButtonLabel: TextUiModel,

    val secondaryButtonLabel: TextUiModel?,

)
