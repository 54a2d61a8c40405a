/*
 * Values that the back end sends once for the light and once for the dark theme, and the plain
 * url and background shapes built on them.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ThemeColorResponse(
    val light: String,
    val dark: String? = null,
)

@Serializable
data class ThemeUrlResponse(
    val light: String,
    val dark: String? = null,
)

@Serializable
@JvmInline
value class UrlResponse(val value: String)

@Serializable
data class BackgroundResponse(
    val color: ThemeColorResponse,
    val pattern: ThemeUrlResponse? = null,
)
