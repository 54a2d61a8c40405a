/*
 * Screen-scoped Dagger graph of the payment fail screen: the factory takes the screen config,
 * bound as an instance, and the dependencies object whose getters Dagger treats as bindings.
 */
package ru.torbetra.checkout.di.payment_fail

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.checkout.ui.payment_fail.model.PaymentFailViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [PaymentFailScreenDependencies::class],
    modules = [PaymentFailScreenModule::class],
)
internal interface PaymentFailScreenComponent {

    val viewModel: PaymentFailViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: PaymentFailScreenConfig,
            dependencies: PaymentFailScreenDependencies,
        ): PaymentFailScreenComponent
    }
}
