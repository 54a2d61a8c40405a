/*
 * Bundles a VoyagerSlot used as a template with a list of possible slot hashes.
 */
package ru.torbetra.checkout.core.domain.models.base

public data class VoyagerSlotTemplateData(
    val template: VoyagerSlot,
    val possibleHashes: List<VoyagerSlot.Hash>
)
