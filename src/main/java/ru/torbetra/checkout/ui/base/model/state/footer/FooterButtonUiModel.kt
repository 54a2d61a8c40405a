/*
 * Describes the footer's main action button: which action it performs, its label, and whether it
 * shows progress.
 */
package ru.torbetra.checkout.ui.base.model.state.footer

import ru.torbetra.foundation.presentation.model.TextUiModel

public data class FooterButtonUiModel(
    val type: Type,
    val title: TextUiModel,
    val inProgress: Boolean,
) {

    public enum class Type {
        PROCEED,
        PAY,
        BOOK,
        TOP_UP_AND_PAY,
        TOP_UP_AND_BOOK,
    }
}
