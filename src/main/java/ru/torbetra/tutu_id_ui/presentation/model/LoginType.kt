/*
 * Enumerates the three ways a login can be carried out.
 */
package ru.torbetra.tutu_id_ui.presentation.model

enum class LoginType {
    LOGIN_BY_PASSWORD,
    LOGIN_BY_CODE,
    PHONE_CODE
}
