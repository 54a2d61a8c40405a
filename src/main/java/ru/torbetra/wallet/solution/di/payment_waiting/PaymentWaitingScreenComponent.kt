/*
 * Assembles the payment-waiting screen graph from PaymentWaitingScreenDependencies plus
 * PaymentWaitingModule and exposes PaymentWaitingViewModel; each create call yields a separate
 * graph.
 */
package ru.torbetra.wallet.solution.di.payment_waiting

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.payment_waiting.model.PaymentWaitingViewModel

@Component(
    dependencies = [
        PaymentWaitingScreenDependencies::class
    ],
    modules = [
        PaymentWaitingModule::class
    ]
)
/**
 * This annotation must stay, since the module's analytics binding carries the same scope.
 */
@ScreenScope
internal interface PaymentWaitingScreenComponent {

    val viewModel: PaymentWaitingViewModel

    @Component.Factory
    interface Factory {

        fun create(
            screenDependencies: PaymentWaitingScreenDependencies,
        ): PaymentWaitingScreenComponent
    }
}
