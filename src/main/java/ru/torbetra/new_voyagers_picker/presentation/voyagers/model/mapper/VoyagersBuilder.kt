/*
 * Flattens the domain Voyagers model into one non-empty list of foundation Voyager records, adults
 * first and then children, classing each child as child or infant by age.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper

import javax.inject.Inject
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.domain.model.Voyagers

@ScreenScope
class VoyagersBuilder @Inject constructor() {

    fun build(voyagers: Voyagers): NonEmptyList<Voyager> {
        return buildList {
            // Adults keep their age and are always typed ADULT, and they are placed before any
            // child.
            addAll(voyagers.adults.value.map { voyager -> Voyager(PassengerType.ADULT, voyager.age) })
            addAll(
                voyagers.children.value.map { child ->
                    Voyager(
                        if (child.value.age > 1) {
                            PassengerType.CHILD
                        } else {
                            PassengerType.INFANT
                        },
                        child.value.age
                    )
                }
            )
        }.toNonEmptyList()
    }
}
