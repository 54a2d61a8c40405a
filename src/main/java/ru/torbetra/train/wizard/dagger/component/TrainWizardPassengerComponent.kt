/*
 * Injects the saved passengers screen of the wizard; its repository comes from the main activity
 * component.
 */
package ru.torbetra.train.wizard.dagger.component

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.wizard.dagger.MainActivityComponent
import ru.torbetra.train.wizard.ui.main.order.passengers.autofill.TrainWizardPassengersWrapperFragment

@ScreenScope
@Component(dependencies = [MainActivityComponent::class], modules = [TrainWizardPassengersModule::class])
interface TrainWizardPassengerComponent {

    fun inject(fragment: TrainWizardPassengersWrapperFragment)
}
