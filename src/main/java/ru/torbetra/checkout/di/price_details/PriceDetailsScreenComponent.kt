/*
 * Screen-scoped Dagger graph of the price details screen: the factory takes the screen config, bound as an
 * instance, and the dependencies object whose getters Dagger treats as bindings.
 */
package ru.torbetra.checkout.di.price_details

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.checkout.ui.price_details.model.PriceDetailsViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(dependencies = [PriceDetailsScreenDependencies::class])
internal interface PriceDetailsScreenComponent {

    val viewModel: PriceDetailsViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: PriceDetailsScreenConfig,
            dependencies: PriceDetailsScreenDependencies,
        ): PriceDetailsScreenComponent
    }
}
