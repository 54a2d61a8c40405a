/*
 * Holds the picker's chosen adults and children, with a default used before any rules are loaded.
 */
package ru.torbetra.new_voyagers_picker.domain.model

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf

data class Voyagers(
    val adults: Adults,
    val children: Children,
) {
    companion object {
        /**
         * The default is one adult aged 21 and no children. Children may be added, adults may
         * number from 0 to Int.MAX_VALUE, and the youngest adult age is 12.
         */
        val defaultVoyagers: Voyagers = Voyagers(
            adults = Adults(
                value = nonEmptyListOf(
                    Voyager(
                        type = PassengerType.ADULT,
                        age = 21,
                    ),
                ),
                minAge = 12,
                countRange = IntRange(0, Int.MAX_VALUE)
            ),
            children = Children(value = emptyList(), isAddChildrenAvailable = true),
        )
    }
}
