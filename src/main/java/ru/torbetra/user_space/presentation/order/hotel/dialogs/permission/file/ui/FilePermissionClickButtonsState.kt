/*
 * Pairs the dialog's action and dismiss callbacks with a variant, so consumers can tell the
 * settings case from the information case by type.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.ui

sealed interface FilePermissionClickButtonsState {
    val onActionButton: () -> Unit
    val onDismiss: () -> Unit

    data class OpenSettings(
        override val onActionButton: () -> Unit,
        override val onDismiss: () -> Unit,
    ) : FilePermissionClickButtonsState

    data class Information(
        override val onActionButton: () -> Unit,
        override val onDismiss: () -> Unit,
    ) : FilePermissionClickButtonsState
}
