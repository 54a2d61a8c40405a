/*
 * Wizard-scoped Dagger component built on the core, avia-core and promo-code components plus the
 * router and formatter modules. It exposes the wizard view model and creates the stub and details
 * subcomponents, which see its bindings.
 */
package ru.torbetra.avia.wizard

import dagger.Component
import ru.torbetra.avia.core.di.AviaCoreComponent
import ru.torbetra.avia.wizard.screens.AviaWizardViewModel
import ru.torbetra.avia.wizard.screens.details.DetailsComponent
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.promo_code.di.PromocodeApi

@WizardScope
@Component(
    dependencies = [
        TutuCoreComponent::class,
        AviaCoreComponent::class,
        PromocodeApi::class
    ],
    modules = [
        WizardModule::class,
        BookingInfoTextFormatterModule::class
    ]
)
interface WizardComponent {

    val viewModel: AviaWizardViewModel

    fun stub(): EmptyComponent

    fun detailsComponent(): DetailsComponent.Factory
}
