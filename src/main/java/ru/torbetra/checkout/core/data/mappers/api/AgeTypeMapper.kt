/*
 * Converts voyager age types between the domain enum and API strings, using one table built from
 * every enum entry. The when inside the table has no else branch, so every enum constant must have
 * a string.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

class AgeTypeMapper @Inject constructor() {
    /**
     * The table is built once per mapper instance and has an entry for each constant of the enum.
     */
    private val map: Map<VoyagerSlot.AgeType, String> = VoyagerSlot.AgeType.entries.associateWith { ageType ->
        when (ageType) {
            VoyagerSlot.AgeType.ADULT -> "VOYAGER_TYPE_ADULT"
            VoyagerSlot.AgeType.CHILD -> "VOYAGER_TYPE_CHILD"
            VoyagerSlot.AgeType.BABY -> "VOYAGER_TYPE_BABY"
            VoyagerSlot.AgeType.UNIVERSAL -> "VOYAGER_TYPE_UNIVERSAL"
            VoyagerSlot.AgeType.UNKNOWN -> "VOYAGER_TYPE_UNKNOWN"
        }
    }

    /**
     * Scans the table for a matching value, and any unrecognised string returns UNKNOWN.
     */
    fun mapToDomain(ageType: String): VoyagerSlot.AgeType {
        return map.entries.firstOrNull { (_, value) -> value == ageType }?.key
            ?: VoyagerSlot.AgeType.UNKNOWN
    }

    fun mapToData(ageType: VoyagerSlot.AgeType): String {
        // getValue always finds a key here because the table was built from every enum entry.
        return map.getValue(ageType)
    }
}
