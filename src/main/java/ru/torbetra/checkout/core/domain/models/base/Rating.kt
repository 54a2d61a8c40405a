/*
 * Gives a Float score its own type, separate from plain floats.
 */
package ru.torbetra.checkout.core.domain.models.base

@JvmInline
value class Rating(val value: Float)
