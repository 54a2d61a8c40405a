/*
 * Gathers what the voyagers screen needs into one injectable holder: Dagger builds it from the
 * outer graph, and VoyagersScreenComponent then uses each public property's getter as a binding
 * when it creates the view model.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers

import javax.inject.Inject
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput
import ru.torbetra.new_voyagers_picker.domain.repository.ChildrenAgesGroupsRepo
import ru.torbetra.new_voyagers_picker.domain.repository.TravelClassRepo
import ru.torbetra.new_voyagers_picker.domain.repository.VoyagersRepo
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

/**
 * Each property has to stay a public val, because the component can only reach these objects
 * through their getters.
 */
class VoyagersScreenDependencies @Inject constructor(
    val config: VoyagersPickerSolutionConfig,
    val dispatchersProvider: DispatchersProvider,
    val voyagersScreenInputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    val voyagersRepo: VoyagersRepo,
    val travelClassRepo: TravelClassRepo,
    val childrenAgesGroupsRepo: ChildrenAgesGroupsRepo,
    val analytics: VoyagersPickerAnalytics,
)
