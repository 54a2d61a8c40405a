/*
 * Wraps an SBP payment identifier, and create builds a new one from a random UUID string each
 * time.
 */
package ru.torbetra.checkout.core.domain.models.payment

import java.util.UUID

import kotlin.jvm.JvmInline

@JvmInline
value class SbpPaymentId(
    val value: String,
) {
    companion object {
        fun create(): SbpPaymentId {
            return SbpPaymentId(UUID.randomUUID().toString())
        }
    }
}
