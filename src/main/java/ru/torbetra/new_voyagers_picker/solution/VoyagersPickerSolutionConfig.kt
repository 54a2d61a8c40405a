/*
 * Describes how the voyagers picker is set up for each transport mode. Every variant carries the
 * validation rules and the analytics parameters, and only the air variant adds cabin class
 * choices. The interface extends Serializable, so a config can go wherever Java serialization is
 * expected. The flow component takes one config as a bound instance.
 */
package ru.torbetra.new_voyagers_picker.solution

import java.io.Serializable

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalyticParams

sealed interface VoyagersPickerSolutionConfig : Serializable {

    val additionalAnalyticParams: VoyagersPickerAnalyticParams?
    val rules: VoyagersValidationRules<*>

    data class All(
        override val rules: VoyagersValidationRules<*>,
        override val additionalAnalyticParams: VoyagersPickerAnalyticParams
    ) : VoyagersPickerSolutionConfig

    /**
     * Air travel also carries the chosen cabin class and the set of classes offered, and either of
     * them may be null.
     */
    data class Avia(
        override val rules: VoyagersValidationRules<*>,
        override val additionalAnalyticParams: VoyagersPickerAnalyticParams,
        val selectedTravelClass: TravelClass?,
        val availableTravelClasses: NonEmptySet<TravelClass>?
    ) : VoyagersPickerSolutionConfig {
        /**
         * If availableTravelClasses is null, any selection passes, null included. Otherwise
         * construction throws IllegalArgumentException when selectedTravelClass is not in that
         * set.
         */
        init {
            // The selected class must be one of the available ones, when those are given
            require(availableTravelClasses == null || availableTravelClasses.contains(selectedTravelClass))
        }
    }

    data class Train(
        override val rules: VoyagersValidationRules<*>,
        override val additionalAnalyticParams: VoyagersPickerAnalyticParams
    ) : VoyagersPickerSolutionConfig

    data class Bus(
        override val rules: VoyagersValidationRules<*>,
        override val additionalAnalyticParams: VoyagersPickerAnalyticParams
    ) : VoyagersPickerSolutionConfig

    data class Hotels(
        override val rules: VoyagersValidationRules<*>,
        override val additionalAnalyticParams: VoyagersPickerAnalyticParams
    ) : VoyagersPickerSolutionConfig

    companion object {
        /**
         * Declared inside the companion, so callers import it to read the cabin class from any
         * config. Every non-Avia variant gives null, and so does an Avia with no selection.
         */
        fun VoyagersPickerSolutionConfig.travelClassOrNull(): TravelClass? =
            if (this is Avia) selectedTravelClass else null
    }
}
