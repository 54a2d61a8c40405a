/*
 * One-shot effect value the view model emits to close the dialog.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.model

enum class GeneralInfoDialogUiEffect {
    DISMISS,
}
