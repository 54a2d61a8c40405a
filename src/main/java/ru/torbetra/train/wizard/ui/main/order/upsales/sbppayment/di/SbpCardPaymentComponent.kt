/*
 * Dagger graph for the SBP/card payment screen, scoped to ScreenScope, which exposes only the view
 * model and is built through its factory.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentConfig
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentDependencies
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view.SbpCardViewModel

@Component(
    dependencies = [
        SbpPaymentDependencies::class,
    ],
)
@ScreenScope
interface SbpCardPaymentComponent {
    val viewModel: SbpCardViewModel

    @Component.Factory
    interface Factory {
        /**
         * The config is bound as an instance so that injected classes can request it, and the
         * dependencies interface supplies the remaining bindings.
         */
        fun create(
            @BindsInstance
            config: SbpPaymentConfig,
            dependencies: SbpPaymentDependencies,
        ): SbpCardPaymentComponent
    }
}
