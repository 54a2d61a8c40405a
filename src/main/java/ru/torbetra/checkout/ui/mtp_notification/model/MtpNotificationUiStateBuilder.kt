/*
 * Copies a notification config's texts into the screen's UI state, with one builder per screen
 * scope.
 */
package ru.torbetra.checkout.ui.mtp_notification.model

import javax.inject.Inject
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MtpNotificationUiStateBuilder @Inject constructor() {

    /**
     * The secondary label stays null whenever the config has no secondary action.
     */
    fun build(config: MtpConfig.Notification) =
        MtpNotificationUiState(
            title = config.title,
            description = config.description,
            primaryButtonLabel = config.primaryAction.label,
            secondaryButtonLabel = config.secondaryAction?.label
        )

}
