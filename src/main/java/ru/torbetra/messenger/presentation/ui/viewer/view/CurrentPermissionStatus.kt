/*
 * Three-way outcome of a write-file permission check, produced by
 * resolveWriteFilePermissionStatus.
 */
package ru.torbetra.messenger.presentation.ui.viewer.view

enum class CurrentPermissionStatus {
    GRANTED,
    DENIED_WITH_RATIONAL,
    DENIED
}
