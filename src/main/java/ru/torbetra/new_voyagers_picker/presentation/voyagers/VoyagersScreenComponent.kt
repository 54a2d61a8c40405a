/*
 * Dagger component that builds a screen-scoped VoyagersViewModel, drawing its bindings from the
 * getters that VoyagersScreenDependencies exposes.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.VoyagersViewModel

@Component(dependencies = [VoyagersScreenDependencies::class])
@ScreenScope
interface VoyagersScreenComponent {
    fun getViewModel(): VoyagersViewModel
}
