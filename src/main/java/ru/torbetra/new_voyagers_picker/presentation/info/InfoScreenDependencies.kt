/*
 * Carries the solution config and the input/output channel into InfoScreenComponent. Dagger reads
 * each public property as a binding, and the @Inject constructor lets an outer graph create this
 * holder.
 */
package ru.torbetra.new_voyagers_picker.presentation.info

import javax.inject.Inject
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.new_voyagers_picker.contract.InfoScreenInput
import ru.torbetra.new_voyagers_picker.contract.InfoScreenOutput
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

class InfoScreenDependencies @Inject constructor(
    val config: VoyagersPickerSolutionConfig,
    val inputOutput: SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>,
)
