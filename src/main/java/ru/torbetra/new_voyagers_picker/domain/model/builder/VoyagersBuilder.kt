/*
 * Builds the picker's Voyagers from validation rules and child age groups. Adults come straight
 * from the rules' adult voyagers and their calculated count range. Each child is given a seat type
 * by matching its age to a group. A flag tells whether one more child fits under the calculated
 * maximum.
 */
package ru.torbetra.new_voyagers_picker.domain.model.builder

import javax.inject.Inject
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.new_voyagers_picker.domain.model.Adults
import ru.torbetra.new_voyagers_picker.domain.model.Child
import ru.torbetra.new_voyagers_picker.domain.model.Children
import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroup
import ru.torbetra.new_voyagers_picker.domain.model.Voyagers

class VoyagersBuilder @Inject constructor() {
    fun build(
        voyagersRules: VoyagersValidationRules<*>,
        childrenAgesGroups: List<ChildrenAgesGroup>,
    ): Voyagers {
        // youngestAdultAge is one above the end of the child age range. For example, a child range
        // ending at 11 gives 12.
        return Voyagers(
            adults = Adults(
                value = voyagersRules.getVoyagers(PassengerType.ADULT).toNonEmptyList(),
                minAge = voyagersRules.childAgesRange.endInclusive.toInt() + 1,
                countRange = voyagersRules.getCalculatedCountRange(PassengerType.ADULT)
            ),
            children = Children(
                value = mapChildren(
                    children = voyagersRules.getVoyagers(PassengerType.CHILD),
                    childrenAgesGroups = childrenAgesGroups
                ),
                isAddChildrenAvailable = isAddChildrenAvailable(voyagersRules)
            ),
        )
    }

    /**
     * A child takes the first group whose range contains its age. An age outside every group falls
     * back to the last group. last() throws NoSuchElementException when childrenAgesGroups is
     * empty and there is at least one child.
     */
    private fun mapChildren(children: List<Voyager>, childrenAgesGroups: List<ChildrenAgesGroup>): List<Child> {
        return children.map { voyager ->
            Child(
                voyager,
                seatType = childrenAgesGroups.find { it.ageRange.contains(voyager.age) }?.value
                    ?: childrenAgesGroups.last().value
            )
        }
    }

    /**
     * The comparison is strict, so reaching the maximum blocks adding. For example, 3 children
     * with a maximum of 3 gives false, and 2 gives true.
     */
    private fun isAddChildrenAvailable(voyagersRules: VoyagersValidationRules<*>): Boolean {
        return voyagersRules.getVoyagers(PassengerType.CHILD).size <
            voyagersRules.getCalculatedCountRange(PassengerType.CHILD).endInclusive.toInt()
    }
}
