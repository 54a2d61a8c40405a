/*
 * State of the voyagers validation feature: the validation data of each voyager slot.
 */
package ru.torbetra.checkout.ui.feature.voyagers.validation.state

internal data class VoyagersValidationState(
    val slotsData: List<ValidationSlotData>,
)
