/*
 * Payment identifier wrapping a non-empty string, kept distinct from plain strings.
 */
package ru.torbetra.wallet.core.domain.model.payment

import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
value class PaymentId(
    val value: NonEmptyString
)
