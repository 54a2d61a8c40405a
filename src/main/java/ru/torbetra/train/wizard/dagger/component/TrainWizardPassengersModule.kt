/*
 * Provides the view-model factory of the saved passengers screen, built on the wizard's
 * passengers repository.
 */
package ru.torbetra.train.wizard.dagger.component

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.wizard.data.WizardPassengersRepository
import ru.torbetra.train.wizard.ui.main.order.passengers.autofill.TrainWizardPassengersViewModel

@Module
class TrainWizardPassengersModule {

    @Provides
    @ScreenScope
    fun provideWizardPassengersVm(
        wizardPassengersRepository: WizardPassengersRepository
    ): TrainWizardPassengersViewModel.Factory = TrainWizardPassengersViewModel.Factory(wizardPassengersRepository)
}
