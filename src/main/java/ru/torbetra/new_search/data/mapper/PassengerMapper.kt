/*
 * Converts stored passenger rows to Voyager and back. The passenger type is kept as its enum name
 * and is recovered from age when that name is missing or unknown.
 */
package ru.torbetra.new_search.data.mapper

import javax.inject.Inject
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.new_search.data.local.database.model.PassengerModel

class PassengerMapper @Inject constructor() {

    fun mapToVoyager(model: PassengerModel): Voyager {
        // A null type, or a name that valueOf rejects, falls back to a guess from age, so age 5
        // gives CHILD.
        val type = model.type?.let {
            runCatching { PassengerType.valueOf(it) }.getOrNull() ?: mapType(model.age)
        } ?: mapType(model.age)
        // A null age is returned as -1.
        return Voyager(
            type = type,
            age = model.age ?: -1,
        )
    }

    fun mapToPassengerModel(voyager: Voyager): PassengerModel {
        return PassengerModel(
            age = voyager.age,
            type = voyager.type.name,
        )
    }

    /**
     * Age 1 or lower maps to INFANT (including 0 and negatives), 2 to 11 maps to CHILD, and
     * anything above 11 or null maps to ADULT.
     */
    private fun mapType(age: Int?): PassengerType {
        return age?.let {
            when {
                it <= 1 -> PassengerType.INFANT
                it <= 11 -> PassengerType.CHILD
                else -> PassengerType.ADULT
            }
        } ?: PassengerType.ADULT
    }
}
