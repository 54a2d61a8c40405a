/*
 * Groups the adult voyagers, held in a NonEmptyList, with their minimum age and allowed count
 * range.
 */
package ru.torbetra.new_voyagers_picker.domain.model

import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class Adults(
    val value: NonEmptyList<Voyager>,
    val minAge: Int,
    val countRange: ClosedRange<Int>,
)
