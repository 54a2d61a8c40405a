/*
 * Result of creating an order: Success carries a non-empty offer pack id, and Error names one of
 * three failure kinds.
 */
package ru.torbetra.avia.wizard.screens.details

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.NonEmptyString

@Suppress("unused")
sealed interface CreateOrderResult {
    @JvmInline
    value class Success(val offerPackId: NonEmptyString) : CreateOrderResult
    enum class Error : CreateOrderResult { NO_BOOKING, NO_SEATS, UNKNOWN }
}
