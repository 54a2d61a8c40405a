/*
 * Maps PickerTravelClass values one to one onto the selector's KIND values and back, so a state's
 * class can preselect a button and a clicked KIND can be stored in the state.
 */
package ru.torbetra.passenger.picker.presentation.model

import ru.torbetra.passenger.picker.presentation.TravelClassSelectorView.KIND

internal fun PickerTravelClass.toKind(): KIND =
    when (this) {

        PickerTravelClass.Economy -> KIND.ECONOMY
        PickerTravelClass.Business -> KIND.BUSINESS
        PickerTravelClass.First -> KIND.FIRST
    }

/**
 * The when has no else branch, so a new KIND value will not compile until it is mapped here.
 */
internal fun KIND.toTravelClass(): PickerTravelClass =
    when (this) {

        KIND.ECONOMY -> PickerTravelClass.Economy
        KIND.BUSINESS -> PickerTravelClass.Business
        KIND.FIRST -> PickerTravelClass.First
    }
