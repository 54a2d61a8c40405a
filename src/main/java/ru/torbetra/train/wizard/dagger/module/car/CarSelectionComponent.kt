/*
 * Screen-scoped Dagger component that injects the car selection fragment, taking activity-level
 * bindings from MainActivityComponent and adding the screen and BDUI modules.
 */
package ru.torbetra.train.wizard.dagger.module.car

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.wizard.dagger.MainActivityComponent
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionFragment

@Component(
    dependencies = [MainActivityComponent::class],
    modules = [
        CarSelectionScreenModule::class,
        CarSelectionBduiModule::class
    ]
)
@ScreenScope
interface CarSelectionComponent {
    fun inject(fragment: CarSelectionFragment)
}
