/*
 * Dagger graph that takes its bindings from the public properties of InfoScreenDependencies and
 * exposes the screen-scoped InfoViewModel.
 */
package ru.torbetra.new_voyagers_picker.presentation.info

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.presentation.info.model.InfoViewModel

@Component(dependencies = [InfoScreenDependencies::class])
@ScreenScope
internal interface InfoScreenComponent {

    val viewModel: InfoViewModel
}
