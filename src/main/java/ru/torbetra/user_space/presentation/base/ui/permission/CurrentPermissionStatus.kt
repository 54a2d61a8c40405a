/*
 * Three outcomes of a permission check: granted, denied with a rationale to show, or plainly
 * denied.
 */
package ru.torbetra.user_space.presentation.base.ui.permission

enum class CurrentPermissionStatus {
    GRANTED,
    DENIED_WITH_RATIONAL,
    DENIED
}
