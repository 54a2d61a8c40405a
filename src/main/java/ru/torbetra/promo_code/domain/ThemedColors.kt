/*
 * Pairs one value of any type for light theme with one for dark.
 */
package ru.torbetra.promo_code.domain

public data class ThemedColors<T>(
    val light: T,
    val dark: T
)
