/*
 * Gathers the outside objects the children screen needs. Because it is listed as a component
 * dependency, Dagger offers each public property here as a binding inside ChildrenScreenComponent.
 */
package ru.torbetra.new_voyagers_picker.presentation.children

import javax.inject.Inject
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenInput
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenOutput
import ru.torbetra.new_voyagers_picker.domain.interactor.VoyagersInteractor
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

class ChildrenScreenDependencies @Inject constructor(
    val config: VoyagersPickerSolutionConfig,
    val dispatchersProvider: DispatchersProvider,
    val voyagersScreenInputOutput: SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>,
    val voyagersInteractor: VoyagersInteractor,
    val analytics: VoyagersPickerAnalytics,
)
