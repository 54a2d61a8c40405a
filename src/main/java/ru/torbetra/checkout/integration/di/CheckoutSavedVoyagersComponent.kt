/*
 * Builds a small separate Dagger graph whose only output is the saved-passengers provider used by
 * checkout. It combines its own module and the passengers data module, with network and auth
 * services passed in as a plain dependencies object.
 */
package ru.torbetra.checkout.integration.di

import dagger.Component

import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.passengers.list.PassengersDataModule

@ScreenScope
@Component(
    modules = [
        CheckoutSavedVoyagersModule::class,
        PassengersDataModule::class
    ],
    dependencies = [
        CheckoutSavedVoyagersDependencies::class
    ]
)
/**
 * SavedVoyagersProvider is bound in CheckoutSavedVoyagersModule and exposed to callers outside
 * this graph.
 */
internal interface CheckoutSavedVoyagersComponent {

    val savedVoyagersProvider: SavedVoyagersProvider

    companion object {

        /**
         * Every call builds a new component. PassengersDataModule receives the analytic product
         * derived from the offer source.
         */
        fun create(
            dependencies: CheckoutSavedVoyagersDependencies,
            offerPackSource: OfferPackParams.Source
        ): CheckoutSavedVoyagersComponent =
            DaggerCheckoutSavedVoyagersComponent
                .builder()
                .checkoutSavedVoyagersDependencies(dependencies)
                .passengersDataModule(PassengersDataModule(offerPackSource.analyticProduct))
                .build()
    }
}
