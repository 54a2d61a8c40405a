/*
 * Turns an InfoDetailsScreenConfig into the info details view state. The title and paragraphs
 * always come from config.infoDetails, while buttons and cancelability depend on the config
 * variant. Default and Badge get a single OK button and can always be dismissed. Notification
 * builds its buttons from its button set and follows its blocking flag.
 */
package ru.torbetra.checkout.ui.info_details.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.notification.NotificationButtons
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenConfig
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.info_details.model.item.InfoDetailsDataItem
import ru.torbetra.checkout.ui.info_details.state.InfoDetailsViewState
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class InfoDetailsViewStateBuilder @Inject constructor() {

    fun build(config: InfoDetailsScreenConfig): InfoDetailsViewState {
        return InfoDetailsViewState(
            title = config.infoDetails.title,
            dataItems = config.infoDetails.paragraphs.map(transform = ::InfoDetailsDataItem),
            buttonsState = buildButtonsState(config = config),
            isCancelable = buildIsCancelable(config = config),
        )
    }

    /**
     * The when is exhaustive without an else, so a new config variant will not compile until it
     * gets a branch here. A null okButtonTitle falls back to the generic OK string.
     */
    private fun buildButtonsState(config: InfoDetailsScreenConfig): InfoDetailsViewState.ButtonsState = when (config) {
        is InfoDetailsScreenConfig.Default, is InfoDetailsScreenConfig.Badge -> InfoDetailsViewState.ButtonsState(
            okButtonTitle = config.infoDetails.okButtonTitle ?: TextResource(R.string.cosn_info_details_screen_button_ok),
            isOkButtonVisible = true,
        )
        is InfoDetailsScreenConfig.Notification -> when (val buttons = config.notification.buttons) {
            is NotificationButtons.AcceptOrDecline -> InfoDetailsViewState.ButtonsState(
                primaryButtonTitle = buttons.acceptButton.format(),
                isPrimaryButtonVisible = true,
                secondaryButtonTitle = buttons.declineButton.format(),
                isSecondaryButtonVisible = true,
            )
            is NotificationButtons.AcceptOnly -> InfoDetailsViewState.ButtonsState(
                primaryButtonTitle = buttons.title ?: buttons.acceptButton.format(),
                isPrimaryButtonVisible = true,
            )
            is NotificationButtons.DeclineOnly -> InfoDetailsViewState.ButtonsState(
                primaryButtonTitle = buttons.declineButton.format(),
                isPrimaryButtonVisible = true,
            )
            // Every field keeps the ButtonsState default.
            NotificationButtons.None -> InfoDetailsViewState.ButtonsState()
        }
    }

    /**
     * A Notification can be dismissed only when it is not blocking.
     */
    private fun buildIsCancelable(config: InfoDetailsScreenConfig): Boolean = when (config) {
        is InfoDetailsScreenConfig.Default, is InfoDetailsScreenConfig.Badge -> true
        is InfoDetailsScreenConfig.Notification -> !config.notification.isBlocking
    }

    private fun NotificationButtons.AcceptButton.format(): TextUiModel {
        return when (this) {
            is NotificationButtons.AcceptButton.Cancel -> TextResource(R.string.cosn_info_details_screen_button_cancel)
            is NotificationButtons.AcceptButton.Ok -> TextResource(R.string.cosn_info_details_screen_button_ok)
            is NotificationButtons.AcceptButton.Proceed -> TextResource(R.string.cosn_info_details_screen_button_proceed)
        }
    }

    /**
     * DeclineButton values are matched as constants, and each maps to its own string resource. A
     * new constant needs a branch here.
     */
    private fun NotificationButtons.DeclineButton.format(): TextUiModel {
        return when (this) {
            NotificationButtons.DeclineButton.BACK -> TextResource(R.string.cosn_info_details_screen_button_back)
            NotificationButtons.DeclineButton.BACK_TO_SEARCH -> TextResource(R.string.cosn_info_details_screen_button_back_to_search)
            NotificationButtons.DeclineButton.BACK_TO_DETAILS -> TextResource(R.string.cosn_info_details_screen_button_back_to_details)
            NotificationButtons.DeclineButton.CHOOSE_NEW_TRIP -> TextResource(R.string.cosn_info_details_screen_button_choose_new_trip)
            NotificationButtons.DeclineButton.NO_NEED -> TextResource(R.string.cosn_info_details_screen_button_no_need)
        }
    }
}
