/*
 * Shows an error state in the checkout error view: icon, title, description and button title.
 */
package ru.torbetra.checkout.utils

import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.base.view.ErrorView
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.setIcon

fun ErrorView.bind(state: ErrorViewState) {
    ivIcon.setIcon(state.icon)
    tvTitle.setText(state.title)
    tvDescription.setText(state.description)
    btnAction.setText(state.buttonTitle)
}
