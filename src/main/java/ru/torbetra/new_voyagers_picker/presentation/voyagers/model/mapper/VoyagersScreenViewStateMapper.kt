/*
 * Turns the voyagers picker's screen state into the view state the screen renders: an adult
 * counter, one row per child with seat and age labels, optional travel-class options and an
 * optional validation tooltip. `map` is the only entry point, and each private helper reads one
 * slice of the state. The injected config decides the title, whether travel classes are offered at
 * all, and the limits quoted in error messages. The mapper holds no mutable state, so repeated
 * calls with the same input give equal results.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.sortedBy
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.R
import ru.torbetra.new_voyagers_picker.domain.model.Adults
import ru.torbetra.new_voyagers_picker.domain.model.Children
import ru.torbetra.new_voyagers_picker.domain.model.SeatType
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenState
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenViewState
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

@ScreenScope
class VoyagersScreenViewStateMapper @Inject constructor(
    private val config: VoyagersPickerSolutionConfig
) {

    // Display order of the travel classes
    private val travelClassPriorities = mapOf(
        TravelClass.ECONOMY to 0,
        TravelClass.BUSINESS to 1,
        TravelClass.FIRST to 2
    )

    /**
     * `travelClasses` is null in two cases: when the state has no selected class, or when
     * `mapTravelClasses` returns null because the config supplies no class list.
     */
    fun map(voyagersScreenState: VoyagersScreenState): VoyagersScreenViewState {
        return VoyagersScreenViewState(
            title = formatTitle(),
            adultVoyagers = mapAdultVoyagers(voyagersScreenState.voyagers.adults),
            travelClasses = voyagersScreenState.travelClass?.let { mapTravelClasses(it) },
            children = mapChildren(voyagersScreenState.voyagers.children),
            tooltip = mapTooltipText(voyagersScreenState.validationError, voyagersScreenState.isVisibleTooltip),
            addChildButtonIsEnabled = voyagersScreenState.voyagers.children.isAddChildrenAvailable
        )
    }

    /**
     * `count` is how many adults are listed, and the bounds come from `countRange`. For example,
     * two adults with a range of 1..9 give count 2, min 1 and max 9.
     */
    private fun mapAdultVoyagers(adults: Adults): VoyagersScreenViewState.AdultVoyagers {
        return VoyagersScreenViewState.AdultVoyagers(
            count = adults.value.size,
            minCount = adults.countRange.start,
            maxCount = adults.countRange.endInclusive,
            minAge = TextResource(R.string.psng_from_age, adults.minAge)
        )
    }

    /**
     * Children are mapped in list order into an immutable builder, so the rows appear in the same
     * order as the domain list.
     */
    private fun mapChildren(children: Children): ImmutableList<VoyagersScreenViewState.Children> {
        return children.value.mapTo(immutableListBuilder<VoyagersScreenViewState.Children>()) { child ->
            VoyagersScreenViewState.Children(
                domainModel = child,
                placeInfo = when (child.seatType) {
                    // An unconfined seat type produces no label, so the row shows no seat
                    // preference.
                    SeatType.UNCONFINED -> null
                    SeatType.WITHOUT_PLACE -> TextResource(R.string.psng_without_place)
                    SeatType.WITH_PLACE -> TextResource(R.string.psng_with_place)
                },
                age = if (child.value.age != 0) {
                    PluralTextResource(R.plurals.psng_ages, child.value.age, child.value.age)
                } else {
                    TextResource(R.string.psng_below_one)
                }
            )
        }.build()
    }

    private fun formatTitle(): TextUiModel {
        // This `when` is an exhaustive expression without `else`, so a new config subtype will not
        // compile until it is given a title here.
        return when (config) {
            is VoyagersPickerSolutionConfig.All -> TextResource(R.string.psng_all_voyagers_title)
            is VoyagersPickerSolutionConfig.Avia -> TextResource(R.string.psng_avia_voyagers_title)
            is VoyagersPickerSolutionConfig.Bus,
            is VoyagersPickerSolutionConfig.Hotels,
            is VoyagersPickerSolutionConfig.Train -> TextResource(R.string.psng_bus_trains_hotels_voyagers_title)
        }
    }

    private fun mapTooltipText(
        validationError: VoyagersValidationError.Type?,
        isVisibleTooltip: Boolean
    ): VoyagersScreenViewState.Tooltip? {
        // A tooltip needs both the visible flag and an error. If either is missing, the result is
        // null.
        return if (isVisibleTooltip && validationError != null) {
            val (position, text) = when (validationError) {
                VoyagersValidationError.Type.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT -> {
                    // The overall voyagers maximum serves as both the plural quantity and the
                    // displayed number.
                    VoyagersScreenViewState.Tooltip.TipPosition.END to
                        PluralTextResource(
                            R.plurals.psng_max_passengers_error_message,
                            config.rules.defaultVoyagersCountRange.endInclusive,
                            config.rules.defaultVoyagersCountRange.endInclusive
                        )
                }

                VoyagersValidationError.Type.VOYAGERS_COUNT_LESS_THAN_MIN_COUNT -> {
                    VoyagersScreenViewState.Tooltip.TipPosition.CENTER to
                        TextResource(R.string.psng_minimum_voyagers_error_message)
                }

                // This `return` leaves `mapTooltipText` itself, so a children-overflow error never
                // shows a tooltip, even when the flag is set.
                VoyagersValidationError.Type.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT -> return null

                // The adult maximum serves as both the plural quantity and the displayed number.
                VoyagersValidationError.Type.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT -> {
                    VoyagersScreenViewState.Tooltip.TipPosition.END to PluralTextResource(
                        R.plurals.psng_max_adults_count_error_message,
                        config.rules.getDefaultCountRange(PassengerType.ADULT).endInclusive,
                        config.rules.getDefaultCountRange(PassengerType.ADULT).endInclusive
                    )
                }

                VoyagersValidationError.Type.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT -> {
                    VoyagersScreenViewState.Tooltip.TipPosition.CENTER to
                        TextResource(R.string.psng_no_more_child_error_message)
                }
            }
            VoyagersScreenViewState.Tooltip(position = position, text = text)
        } else {
            null
        }
    }

    private fun mapTravelClasses(selectedTravelClass: TravelClass): ImmutableList<VoyagersScreenViewState.TravelClassUiModel>? {
        // Only the Avia config carries a class list. Every other config yields null, which hides
        // the travel-class section.
        val availableTravelClasses = when (config) {
            is VoyagersPickerSolutionConfig.All -> null
            is VoyagersPickerSolutionConfig.Avia -> config.availableTravelClasses
            is VoyagersPickerSolutionConfig.Bus -> null
            is VoyagersPickerSolutionConfig.Hotels -> null
            is VoyagersPickerSolutionConfig.Train -> null
        }

        // Classes are ordered by `travelClassPriorities`, so [FIRST, ECONOMY] becomes [ECONOMY,
        // FIRST]. Inside `run`, the sorted list is the innermost receiver, so the call resolves to
        // the NonEmptyList extension below rather than recursing into this method.
        return availableTravelClasses
            ?.sortedBy { travelClassPriorities[it] }
            ?.run { mapTravelClasses(selectedTravelClass) }
    }

    /**
     * At most one entry is marked selected, namely the one equal to `selectedTravelClass`. If that
     * class is not in the list, none is selected.
     */
    private fun NonEmptyList<TravelClass>.mapTravelClasses(
        selectedTravelClass: TravelClass
    ): ImmutableList<VoyagersScreenViewState.TravelClassUiModel> =
        mapTo(immutableListBuilder<VoyagersScreenViewState.TravelClassUiModel>()) { travelClass ->
            VoyagersScreenViewState.TravelClassUiModel(
                domainModel = travelClass,
                isSelected = selectedTravelClass == travelClass,
                text = formatTravelClass(travelClass)
            )
        }.build()

    /**
     * This exhaustive `when` without `else` forces a label to be added here whenever `TravelClass`
     * gains a value.
     */
    private fun formatTravelClass(travelClass: TravelClass) = when (travelClass) {
        TravelClass.ECONOMY -> TextResource(R.string.psng_travel_class_econom)
        TravelClass.BUSINESS -> TextResource(R.string.psng_travel_class_business)
        TravelClass.FIRST -> TextResource(R.string.psng_travel_class_first)
    }
}
