/*
 * Dagger component that injects the customer info fragment, using both customer info modules and
 * what the core component exposes.
 */
package ru.torbetra.customer_info.di

import dagger.Component
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.customer_info.CustomerInfoFragment

@Component(
    modules = [CustomerInfoModule::class, CustomerInfoDataModule::class],
    dependencies = [TutuCoreComponent::class]
)
interface CustomerInfoComponent {
    fun inject(fragment: CustomerInfoFragment)
}
