/*
 * Describes an error screen as an icon, title and description, plus one action button.
 */
package ru.torbetra.checkout.payment.ui.base.model

import ru.torbetra.checkout.payment.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

internal data class ErrorViewState(
    val icon: Icon,
    val title: TextUiModel,
    val description: TextUiModel,
    val action: Action,
) {
    /**
     * Each action carries its own button label as a string resource, so the view needs only the
     * enum value.
     */
    enum class Action(val text: TextUiModel) {
        BACK(TextResource(R.string.cpsn_sbp_banks_error_action_back)),
        TRY_AGAIN(TextResource(ru.torbetra.design.R.string.screen_state_error_no_internet_button_title)),
    }
}
