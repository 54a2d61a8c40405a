/*
 * Describes a bank offered for SBP payment: its display and analytics names, icon, deeplink, and
 * whether it is installed or was used before.
 */
package ru.torbetra.checkout.core.domain.models.payment

import java.io.Serializable

import kotlin.jvm.JvmInline

data class SbpBank(
    val name: Name,
    val analyticName: String,
    val iconUrl: String,
    val deeplink: String,
    val isInstalled: Boolean,
    val hasUsedBefore: Boolean
) : Serializable {
    @JvmInline
    value class Name private constructor(val value: String) {
        companion object {
            // Returns null for a blank name.
            operator fun invoke(name: String): Name? {
                // A whitespace-only name such as "  " returns null, while any other name is kept
                // as given, without trimming.
                val value = name.takeIf { it.isNotBlank() } ?: return null
                return Name(value = value)
            }
        }
    }
}
