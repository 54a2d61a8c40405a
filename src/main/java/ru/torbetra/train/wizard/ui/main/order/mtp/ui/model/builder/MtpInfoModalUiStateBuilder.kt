/*
 * Maps an MtpConfig notification field by field onto the modal's UI state, passing its texts and
 * action labels through unchanged.
 */
package ru.torbetra.train.wizard.ui.main.order.mtp.ui.model.builder

import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.train.wizard.ui.main.order.mtp.ui.model.MtpInfoModalUiState

class MtpInfoModalUiStateBuilder {

    fun build(
        notification: MtpConfig.Notification,
    ): MtpInfoModalUiState {
        return MtpInfoModalUiState(
            title = notification.title,
            description = notification.description,
            primaryButtonLabel = notification.primaryAction.label,
            secondaryButtonLabel = notification.secondaryAction?.label,
        )
    }
}
