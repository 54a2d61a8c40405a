/*
 * Enumerates screen flows, keeping wallet variants of the password and code logins as separate
 * constants.
 */
package ru.torbetra.tutu_id_ui.presentation.model

enum class ScreenFlow {

    LOGIN_BY_PASSWORD,
    LOGIN_BY_PASSWORD_WALLET,

    LOGIN_BY_CODE,
    LOGIN_BY_CODE_WALLET,

    REGISTRATION_BY_CODE,
    REGISTRATION_BY_PHONE_CODE,

    FORGOTTEN_PASSWORD,
    FOREIGN_CONTACT,

    TUTU_WALLET_ADD_PHONE,
    TUTU_WALLET_SECURITY_LEVEL
}
