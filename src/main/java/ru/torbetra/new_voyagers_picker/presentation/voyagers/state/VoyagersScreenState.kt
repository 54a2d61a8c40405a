/*
 * Immutable domain snapshot of the picker screen: the voyagers, an optional travel class, an
 * optional validation error type and whether the tooltip shows.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.state

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.new_voyagers_picker.domain.model.Voyagers

data class VoyagersScreenState(
    val voyagers: Voyagers,
    val travelClass: TravelClass?,
    val validationError: VoyagersValidationError.Type?,
    val isVisibleTooltip: Boolean,
)
