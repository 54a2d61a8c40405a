/*
 * Holds a color string for each of the dark and light themes.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable

data class ThemedColor(
    val dark: String,
    val light: String,
) : Serializable
