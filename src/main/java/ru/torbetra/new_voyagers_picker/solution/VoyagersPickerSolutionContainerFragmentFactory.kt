/*
 * Lets a fragment manager build the container fragment together with its flow factory, which
 * default no-argument instantiation cannot supply.
 */
package ru.torbetra.new_voyagers_picker.solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import javax.inject.Inject

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerInput
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput

@SolutionScope
class VoyagersPickerSolutionContainerFragmentFactory @Inject constructor(
    private val flowFactory: Solution.FlowFactory<Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput>>
) : FragmentFactory() {

    /**
     * Matches on the fully qualified class name that the fragment manager requests. Any other
     * class falls back to the default reflective creation, so this factory can be installed for a
     * whole manager without breaking other fragments.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        VoyagersPickerSolutionContainerFragment::class.java.name -> VoyagersPickerSolutionContainerFragment(flowFactory)
        else -> super.instantiate(classLoader, className)
    }
}
