/*
 * Builds the passenger picker configuration for the details screen from the search parameters.
 */
package ru.torbetra.avia.wizard.screens.details

import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

interface DetailsConfigFactory {

    fun createNewVoyagersPickerConfig(searchParameters: SearchParameters): VoyagersPickerSolutionConfig
}
