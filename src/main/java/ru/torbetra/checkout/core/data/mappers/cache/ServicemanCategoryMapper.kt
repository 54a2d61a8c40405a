/*
 * Maps military serviceman categories to and from their stored string codes, which differ from the
 * enum names.
 */
package ru.torbetra.checkout.core.data.mappers.cache

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.customer.MilitaryInfo

class ServicemanCategoryMapper @Inject constructor() {
    /**
     * The map is built from every enum entry with an exhaustive when, so each category gets
     * exactly one code. A new entry will not compile until it is given one.
     */
    private val map: Map<MilitaryInfo.ServicemanCategory, String> = MilitaryInfo.ServicemanCategory.entries.associateWith {
        when (it) {
            MilitaryInfo.ServicemanCategory.MOBILIZED -> "MILITARY_TYPE_MOBILIZED"
            MilitaryInfo.ServicemanCategory.CADET -> "MILITARY_TYPE_CADET"
            MilitaryInfo.ServicemanCategory.CONTRACTOR -> "MILITARY_TYPE_CONTRACTED"
            MilitaryInfo.ServicemanCategory.CONSCRIPT -> "MILITARY_TYPE_RECRUIT"
        }
    }

    // Unknown values fall back to MOBILIZED
    fun map(model: String): MilitaryInfo.ServicemanCategory =
        map.firstNotNullOfOrNull { (key, value) -> if (value == model) key else null }
            ?: MilitaryInfo.ServicemanCategory.MOBILIZED

    /**
     * getValue cannot miss, because every category is a key.
     */
    fun map(model: MilitaryInfo.ServicemanCategory): String = map.getValue(model)
}
