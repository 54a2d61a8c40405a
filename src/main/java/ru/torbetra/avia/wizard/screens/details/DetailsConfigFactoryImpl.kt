/*
 * Builds the Avia passenger picker config from the travellers in the search parameters, using the
 * default validation rules and the "avia_details" analytics screen name.
 */
package ru.torbetra.avia.wizard.screens.details

import javax.inject.Inject
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.core.domain.passenger.rules.AviaDefaultVoyagersValidationRules
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalyticParams
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

class DetailsConfigFactoryImpl @Inject constructor() : DetailsConfigFactory {

    override fun createNewVoyagersPickerConfig(searchParameters: SearchParameters): VoyagersPickerSolutionConfig {
        // A missing list counts as empty, and a null entry throws at !!. The order is adults, then
        // children, then infants; for example, one adult and one infant give [ADULT, INFANT].
        val nonEmptyVoyagers = searchParameters.adults.orEmpty().map { Voyager(PassengerType.ADULT, it!!) } +
                searchParameters.children.orEmpty().map { Voyager(PassengerType.CHILD, it!!) } +
                searchParameters.infants.orEmpty().map { Voyager(PassengerType.INFANT, it!!) }

        val voyagersValidationRules = AviaDefaultVoyagersValidationRules(nonEmptyVoyagers.toNonEmptyList())

        val pickerAnalyticParams = VoyagersPickerAnalyticParams(page = "avia_details")
        return VoyagersPickerSolutionConfig.Avia(
            voyagersValidationRules,
            pickerAnalyticParams,
            null,
            null,
        )
    }
}
