package ru.torbetra.core.data.api.user.activation

/** Request for an account activation letter to [login]. */
data class ActivationRequest(val login: String)
