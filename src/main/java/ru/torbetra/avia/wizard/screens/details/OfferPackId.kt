/*
 * Typed wrapper for a non-empty offer pack id, kept as a value class.
 */
package ru.torbetra.avia.wizard.screens.details

import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
value class OfferPackId(val value: NonEmptyString)
