/*
 * Dagger component that injects CheckoutVoyagersFragment using the passengers modules plus
 * whatever TutuCoreComponent exposes.
 */
package ru.torbetra.checkout.integration.di

import dagger.Component

import ru.torbetra.avia.core.di.ScreenScope
import ru.torbetra.checkout.integration.presentation.voyagers.CheckoutVoyagersFragment
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.passengers.list.PassengersDataModule
import ru.torbetra.passengers.list.PassengersModule

/**
 * Bindings not found in the two passengers modules must come from TutuCoreComponent's provision
 * methods.
 */
@Component(
    modules = [
        PassengersDataModule::class,
        PassengersModule::class
    ],
    dependencies = [TutuCoreComponent::class]
)
/**
 * Uses the ScreenScope from the avia core package, not the solution one.
 */
@ScreenScope
internal interface CheckoutVoyagersComponent {
    /**
     * The fragment's injected members are only set once this has been called.
     */
    fun inject(fragment: CheckoutVoyagersFragment)
}
