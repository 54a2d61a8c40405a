/*
 * Declares the Dagger graph for the payment success screen and exposes its view model. Per-screen
 * config is bound at creation, and outside services arrive through the dependencies object.
 */
package ru.torbetra.checkout.di.payment_success

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.checkout.ui.payment_success.model.PaymentSuccessViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    modules = [
        PaymentSuccessScreenModule::class,
        PaymentSuccessOfferDetailsFeatureModule::class,
    ],
    dependencies = [PaymentSuccessScreenDependencies::class],
)
@ScreenScope
internal interface PaymentSuccessScreenComponent {

    val viewModel: PaymentSuccessViewModel

    @Component.Factory
    interface Factory {
        /**
         * The config becomes injectable as-is. Dagger exposes every getter of the dependencies
         * object as a provider inside this graph.
         */
        fun create(
            @BindsInstance config: PaymentSuccessScreenConfig,
            dependencies: PaymentSuccessScreenDependencies,
        ): PaymentSuccessScreenComponent
    }
}
