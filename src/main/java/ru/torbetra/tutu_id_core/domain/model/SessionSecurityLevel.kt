/*
 * Security level of the current session as reported in the user info.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class SessionSecurityLevel {
    WEAK,
    STRONG;

    companion object {
        fun fromValue(value: String?): SessionSecurityLevel =
            if (value.equals(STRONG.name, ignoreCase = true)) STRONG else WEAK
    }
}
