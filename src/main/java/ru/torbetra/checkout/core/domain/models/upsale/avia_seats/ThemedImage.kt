/*
 * Holds an image URL for each of the light and dark themes.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable

data class ThemedImage(
    val lightImageUrl: String,
    val darkImageUrl: String,
) : Serializable
