/*
 * A style given once for the dark and once for the light theme.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
data class AppearanceApiModel<T>(
    val dark: T,
    val light: T,
)
