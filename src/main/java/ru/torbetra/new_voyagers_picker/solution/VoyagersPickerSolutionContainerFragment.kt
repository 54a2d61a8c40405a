/*
 * Hosts the voyagers picker flow in a container fragment by passing the flow factory and this
 * module's navigation graph to the shared base class.
 */
package ru.torbetra.new_voyagers_picker.solution

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.new_voyagers_picker.R
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerInput
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput

/**
 * The constructor takes an argument, so the fragment has to be recreated through a custom
 * FragmentFactory.
 */
class VoyagersPickerSolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput>>
) : Solution.FlowContainerFragment<VoyagersPickerInput, VoyagersPickerSolutionOutput>(
    flowFactory,
    R.navigation.psng_nav_graph
)
