/*
 * Tells whether the help bottom sheet shows a button. A visible button carries its click action,
 * its label and whether it completes or cancels.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help.model

sealed interface HelpBottomSheetButtonVisibilityState {
    object Invisible : HelpBottomSheetButtonVisibilityState

    class Visible(
        val onButtonClick: () -> Unit,
        val buttonType: ButtonType,
        val text: String
    ) : HelpBottomSheetButtonVisibilityState {
        enum class ButtonType {
            COMPLETE, CANCEL
        }
    }
}
