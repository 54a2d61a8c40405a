/*
 * Dagger component for the children-age screen that builds its view model from an external
 * dependencies object.
 */
package ru.torbetra.new_voyagers_picker.presentation.children

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.presentation.children.model.ChildrenViewModel

@ScreenScope
@Component(dependencies = [ChildrenScreenDependencies::class])
interface ChildrenScreenComponent {
    val viewModel: ChildrenViewModel
}
