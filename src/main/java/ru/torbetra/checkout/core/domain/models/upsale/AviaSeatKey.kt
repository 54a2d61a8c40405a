/*
 * Key for one seat upsale choice, built from segment, option and voyager slot; equality compares
 * all three values.
 */
package ru.torbetra.checkout.core.domain.models.upsale

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

data class AviaSeatKey(
    val segmentHash: SegmentHash,
    val upsaleOptionId: Upsale.Id,
    val voyagerSlotHash: VoyagerSlot.Hash
) : Serializable {

    @JvmInline
    value class SegmentHash(val hash: String)
}
