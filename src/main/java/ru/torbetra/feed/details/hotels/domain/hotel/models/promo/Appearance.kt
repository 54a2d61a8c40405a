/*
 * A style given once for the dark and once for the light theme.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models.promo

data class Appearance<out T>(
    val dark: T,
    val light: T,
)
