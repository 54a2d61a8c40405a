/*
 * Maps a general error to an error view state: icon, title, description, button title and button
 * action. No-internet gets the wifi icon and a retry button. Unknown and CartAlreadyPaid share the
 * generic state. Errors that carry a message show its text, fall back to generic strings, and take
 * their button from the message's decline button. Strings come from the design module's R, and the
 * checkout module's R is written out in full to avoid the name clash.
 */
package ru.torbetra.checkout.ui.base.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Error
import ru.torbetra.checkout.core.domain.models.notification.NotificationButtons.DeclineButton
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState.ButtonAction
import ru.torbetra.checkout.utils.getDeclineButton
import ru.torbetra.checkout.utils.toText
import ru.torbetra.design.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class ErrorViewStateBuilder @Inject constructor() {

    fun build(generalError: GeneralError): ErrorViewState {
        return when (generalError) {
            GeneralError.NoInternet -> buildNoInternet()
            is GeneralError.Unknown, is GeneralError.CartAlreadyPaid -> buildUnknown()
            is GeneralError.WithMessage -> buildWithMessage(errorMessage = generalError.errorMessage)
        }
    }

    private fun buildNoInternet(): ErrorViewState {
        return ErrorViewState(
            icon = Icons.wifi_slash,
            title = TextResource(
                id = R.string.screen_state_error_no_internet_title,
            ),
            description = TextResource(
                id = R.string.screen_state_error_no_internet_description,
            ),
            buttonTitle = TextResource(
                id = R.string.screen_state_error_no_internet_button_title,
            ),
            buttonAction = ButtonAction.TRY_AGAIN,
        )
    }

    private fun buildUnknown(): ErrorViewState {
        return ErrorViewState(
            icon = Icons.exclamation_mark_triangle,
            title = TextResource(
                id = R.string.screen_state_error_unknown_title,
            ),
            description = TextResource(
                id = R.string.screen_state_error_unknown_description,
            ),
            buttonTitle = TextResource(
                id = R.string.screen_state_error_unknown_button_title,
            ),
            buttonAction = ButtonAction.TRY_AGAIN,
        )
    }

    private fun buildWithMessage(errorMessage: Error.Message): ErrorViewState {
        // An empty title falls back to the generic one. For example, "" gives the unknown-title
        // resource, while "Seat taken" is shown as written.
        val title = errorMessage.title.takeIf(String::isNotEmpty)?.toText()
            ?: TextResource(id = R.string.screen_state_error_unknown_title)

        // The description is checked on its own, so a message can show its own title with the
        // generic description, or the other way round.
        val description = errorMessage.description.takeIf(String::isNotEmpty)?.toText()
            ?: TextResource(id = R.string.screen_state_error_unknown_description)

        // A null decline button takes the generic title and the retry action in both whens below.
        val declineButton = errorMessage.getDeclineButton()
        val buttonText = TextResource(
            id = when (declineButton) {
                null -> R.string.screen_state_error_unknown_button_title
                DeclineButton.BACK -> ru.torbetra.checkout.solution.R.string.cosn_info_details_screen_button_back
                DeclineButton.BACK_TO_DETAILS -> ru.torbetra.checkout.solution.R.string.cosn_info_details_screen_button_back_to_details
                DeclineButton.BACK_TO_SEARCH -> ru.torbetra.checkout.solution.R.string.cosn_info_details_screen_button_back_to_search
                DeclineButton.CHOOSE_NEW_TRIP -> ru.torbetra.checkout.solution.R.string.cosn_info_details_screen_button_choose_new_trip
                // NO_NEED reuses the generic button title but closes instead of retrying, unlike
                // the null case.
                DeclineButton.NO_NEED -> R.string.screen_state_error_unknown_button_title
            },
        )
        // Examples: BACK gives the back title with BACK. BACK_TO_SEARCH gives the back-to-search
        // title with CLOSE. Null gives the generic title with TRY_AGAIN.
        val buttonAction = when (declineButton) {
            null -> ButtonAction.TRY_AGAIN
            DeclineButton.BACK -> ButtonAction.BACK
            DeclineButton.BACK_TO_DETAILS,
            DeclineButton.BACK_TO_SEARCH,
            DeclineButton.CHOOSE_NEW_TRIP,
            DeclineButton.NO_NEED,
            -> ButtonAction.CLOSE
        }

        // The icon here is always the warning triangle, even when the message supplies its own
        // text.
        return ErrorViewState(
            icon = Icons.exclamation_mark_triangle,
            title = title,
            description = description,
            buttonTitle = buttonText,
            buttonAction = buttonAction,
        )
    }
}
