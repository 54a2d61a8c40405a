/*
 * Screen-scoped Dagger component for the payment gateway screen.
 */
package ru.torbetra.checkout.payment.di.payment_gateway

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.checkout.payment.ui.payment_gateway.model.PaymentGatewayViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(dependencies = [PaymentGatewayScreenDependencies::class])
internal interface PaymentGatewayScreenComponent {
    val viewModel: PaymentGatewayViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            screenConfig: PaymentGatewayScreenConfig,
            screenDependencies: PaymentGatewayScreenDependencies
        ): PaymentGatewayScreenComponent
    }
}
