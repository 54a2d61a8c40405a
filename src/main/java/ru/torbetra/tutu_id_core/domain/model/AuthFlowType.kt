/*
 * Authentication flows, used as map keys for the per-flow sets of social providers.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class AuthFlowType {
    REGISTRATION,
    REGISTRATION_PHONE,
    LOGIN_EMAIL_PHONE_CODE,
    LOGIN_EMAIL_PASSWORD,
    RESET_PASSWORD,
    FOREIGN_CONTACT,
    PHONE_CONFIRMATION
}
