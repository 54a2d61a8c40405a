/*
 * Events the file permission description screen emits; Back is the only one.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file

sealed interface FilePermissionDescriptionOutput {

    object Back : FilePermissionDescriptionOutput
}
