/*
 * A bonus card company pairs a name with an inline-wrapped String id.
 */
package ru.torbetra.checkout.core.domain.models.base

import java.io.Serializable

data class BonusCardCompany(
    val id: Id,
    val name: String,
) : Serializable {
    @JvmInline
    value class Id(val value: String)
}
