/*
 * Defines the picker's final outcomes: Dismiss, or a selection whose voyager list is non-empty by
 * type, optionally paired with a travel class.
 */
package ru.torbetra.new_voyagers_picker.contract

import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

public interface VoyagersPickerSolutionOutput {

    public data object Dismiss : VoyagersPickerSolutionOutput

    public data class Select(
        val voyagers: NonEmptyList<Voyager>
    ) : VoyagersPickerSolutionOutput

    /**
     * Holds the same non-empty voyager list as Select, plus the selected travel class.
     */
    public data class SelectWithTravelClass(
        val voyagers: NonEmptyList<Voyager>,
        val selectedTravelClass: TravelClass
    ) : VoyagersPickerSolutionOutput

}
