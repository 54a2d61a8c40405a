package ru.torbetra.core.data.api.user.recovery

/** Request for a password recovery letter to [login]. */
data class RecoveryRequest(val login: String)
