/*
 * Describes an error display: icon, texts and a single button whose effect is one of three fixed
 * actions.
 */
package ru.torbetra.checkout.ui.base.model.state

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

data class ErrorViewState(
    val icon: Icon,
    val title: TextUiModel,
    val description: TextUiModel,
    val buttonTitle: TextUiModel,
    val buttonAction: ButtonAction,
) {

    enum class ButtonAction {
        TRY_AGAIN,
        BACK,
        CLOSE
    }
}
