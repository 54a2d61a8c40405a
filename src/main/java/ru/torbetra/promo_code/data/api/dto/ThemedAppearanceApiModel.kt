/*
 * Pairs one value of any type for the light theme and another for the dark theme.
 */
package ru.torbetra.promo_code.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
class ThemedAppearanceApiModel<T>(
    val light: T,
    val dark: T
)
