/*
 * Wraps a wallet payment identifier in a serializable value class that holds a NonEmptyString.
 */
package ru.torbetra.checkout.core.domain.models.payment

import java.io.Serializable

import kotlin.jvm.JvmInline

import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
value class WalletPaymentId(val value: NonEmptyString) : Serializable
