/*
 * Builds the children screen view state from ChildrenScreenState. Each age group becomes a
 * ChildrenGroup with an optional seat-type title, an enabled flag, one entry per age in its range,
 * and a warning when the group is unavailable. Titles depend on the order of groups in the state,
 * because each group is compared only with the seat type of the group before it. The only state is
 * a local variable that lasts for one call.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.model.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons
import ru.torbetra.new_voyagers_picker.R
import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroupWithAvailability
import ru.torbetra.new_voyagers_picker.domain.model.SeatType
import ru.torbetra.new_voyagers_picker.presentation.children.state.ChildrenScreenState
import ru.torbetra.new_voyagers_picker.presentation.children.state.ChildrenScreenViewState
import ru.torbetra.new_voyagers_picker.presentation.children.state.ChildrenScreenViewState.ChildrenGroup

@ScreenScope
class ChildrenViewStateMapper @Inject constructor() {

    fun map(screenState: ChildrenScreenState): ChildrenScreenViewState = ChildrenScreenViewState(
        childrenGroups = mapChildrenGroups(screenState)
    )

    @Suppress("CognitiveComplexMethod")
    private fun mapChildrenGroups(screenState: ChildrenScreenState): ImmutableList<ChildrenGroup> =
        immutableListBuilder<ChildrenGroup>().apply {
            // Starts as null, so the first group always takes the else branch. For example,
            // WITHOUT_PLACE, WITHOUT_PLACE, WITH_PLACE gives title, null, title. A, B, A gives
            // three titles, because only the previous group is compared.
            var previousPlaceType: SeatType? = null

            screenState.childrenAgesGroups.forEach { ageGroup ->
                // Title is shown only on the first group of each seat type
                val title = when (previousPlaceType) {
                    ageGroup.seatType -> null
                    else -> {
                        // The remembered type is updated even when mapTitle returns null for
                        // UNCONFINED, so a following UNCONFINED group also gets no title.
                        previousPlaceType = ageGroup.seatType
                        mapTitle(ageGroup.seatType)
                    }
                }
                // Any Unavailable group is disabled. The warning below is derived from the same
                // availability value, so a disabled group always has a warning and an enabled one
                // never does.
                val isEnabled = ageGroup.availability is ChildrenAgesGroupWithAvailability.Availability.Available
                // The range endpoints are converted with toInt() and both are included, so a range
                // from 0 to 2 yields three age entries.
                val ages = mapAges(
                    minAge = ageGroup.ageRange.start.toInt(),
                    maxAge = ageGroup.ageRange.endInclusive.toInt(),
                )

                add(
                    ChildrenGroup(
                        title = title,
                        isEnabled = isEnabled,
                        ages = ages,
                        warningMessage = getWarningMessageOrNull(ageGroup.availability)
                    )
                )
            }
        }.build()

    private fun mapTitle(seatType: SeatType): ChildrenGroup.Title? {
        val (icon, textRes) = when (seatType) {
            // Returns early for UNCONFINED, so no icon and text pair is built and the group has no
            // header.
            SeatType.UNCONFINED -> return null
            SeatType.WITHOUT_PLACE -> Pair(Icons.person_child_stroller, TextResource(R.string.psng_without_place))
            SeatType.WITH_PLACE -> Pair(Icons.person_child, TextResource(R.string.psng_with_place))
        }
        return ChildrenGroup.Title(
            groupName = textRes,
            groupIcon = icon,
        )
    }

    /**
     * Adds one Age per integer from minAge through maxAge. If minAge is greater than maxAge, the
     * list is empty. Age 0 uses a fixed string. Other ages use the plural resource, with the age
     * as both the quantity and the format argument, for example 3 selects the plural form for 3
     * and fills in 3.
     */
    private fun mapAges(minAge: Int, maxAge: Int): ImmutableList<ChildrenGroup.Age> = buildList {
        for (age in minAge..maxAge) {
            val textRes = when (age) {
                0 -> TextResource(R.string.psng_below_one)
                else -> PluralTextResource(R.plurals.psng_ages, age, age)
            }
            add(
                ChildrenGroup.Age(
                    value = age,
                    text = textRes,
                )
            )
        }
    }.toImmutableList()

    /**
     * Returns null exactly when the group is Available, which matches how isEnabled is computed in
     * mapChildrenGroups.
     */
    private fun getWarningMessageOrNull(availability: ChildrenAgesGroupWithAvailability.Availability): TextUiModel? {
        return when (availability) {
            is ChildrenAgesGroupWithAvailability.Availability.Available -> null
            is ChildrenAgesGroupWithAvailability.Availability.Unavailable -> availability.reason.map()
        }
    }

    /**
     * The when is exhaustive over the enum, so adding a new Reason value will not compile until it
     * gets a text here.
     */
    private fun ChildrenAgesGroupWithAvailability.Availability.Unavailable.Reason.map(): TextUiModel {
        return when (this) {
            ChildrenAgesGroupWithAvailability.Availability.Unavailable
                .Reason.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT -> {
                TextResource(R.string.psng_cant_add_more_infants_error)
            }
        }
    }
}
