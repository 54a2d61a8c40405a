/*
 * Refers to a chosen upsale, where both the id and offerHash may be null.
 */
package ru.torbetra.checkout.core.domain.models.upsale

data class SelectedUpsaleId(
    val hash: Upsale.Id?,
    val offerHash: String? = null,
)
