/*
 * Puts the WizardRouter passed in at construction into the wizard graph as a scoped binding.
 */
package ru.torbetra.avia.wizard

import dagger.Module
import dagger.Provides
import ru.torbetra.avia.wizard.screens.WizardRouter

@Module
class WizardModule(private val router: WizardRouter) {

    @WizardScope
    @Provides
    fun provideRouter() = router
}
