/*
 * Screen-scoped Dagger graph of the check-in time picker: the factory takes the screen config,
 * bound as an instance, and the dependencies object whose getters Dagger treats as bindings.
 */
package ru.torbetra.checkout.di.check_in_time_picker

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.checkout.ui.check_in_time_picker.model.CheckInTimePickerViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(dependencies = [CheckInTimePickerScreenDependencies::class])
internal interface CheckInTimePickerScreenComponent {

    val viewModel: CheckInTimePickerViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: CheckInTimePickerScreenConfig,
            dependencies: CheckInTimePickerScreenDependencies,
        ): CheckInTimePickerScreenComponent
    }
}
