package ru.torbetra.common_app_stores_services.domain

/**
 * What a stored notification opens: an app deep link or a web address.
 */
data class Action(
    val deepLink: String?,
    val url: String?,
)
