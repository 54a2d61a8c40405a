/*
 * Marks which login inputs failed validation; Empty means none, and EmailAndPassword means both.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

interface ValidationError {
    data object Empty : ValidationError

    data object EmailAndPassword : ValidationError

    data object Email : ValidationError

    data object Password : ValidationError
}
