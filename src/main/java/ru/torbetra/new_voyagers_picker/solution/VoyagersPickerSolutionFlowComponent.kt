/*
 * A Dagger component that assembles the picker flow. The caller passes in the config and an output
 * callback as bound instances, plus the external dependencies. The two modules then build the
 * Solution.Flow exposed here.
 */
package ru.torbetra.new_voyagers_picker.solution

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerInput
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput

@Component(
    dependencies = [
        VoyagersPickerDependencies::class
    ],
    modules = [
        VoyagersPickerSolutionFlowModule::class,
        VoyagersPickerRepoModule::class
    ]
)
/**
 * Bindings marked SolutionScope are created once per instance of this component.
 */
@SolutionScope
interface VoyagersPickerSolutionFlowComponent {

    val flow: Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput>

    @Component.Factory
    interface Builder {
        // Both bound instances can be injected into the modules, so each new config or callback
        // needs its own component.
        fun create(
            @BindsInstance config: VoyagersPickerSolutionConfig,
            @BindsInstance output: (@JvmSuppressWildcards VoyagersPickerSolutionOutput) -> Unit,
            dependencies: VoyagersPickerDependencies
        ): VoyagersPickerSolutionFlowComponent
    }
}
