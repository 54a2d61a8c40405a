/*
 * Screen-scoped Dagger graph for the payment screen. The config is bound as an instance,
 * PaymentScreenDependencies getters supply outer objects, and PaymentScreenModule assembles the
 * embedded payment solution from both.
 */
package ru.torbetra.checkout.di.payment

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.checkout.ui.payment.model.PaymentViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [PaymentScreenModule::class],
    dependencies = [PaymentScreenDependencies::class]
)
internal interface PaymentScreenComponent {

    fun getViewModel(): PaymentViewModel

    /**
     * A second entry point on the same graph; the screen-scoped bindings it uses are the same
     * instances the view model gets.
     */
    fun getSolutionFlowProvider(): PaymentSolutionFlowProvider

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            config: PaymentScreenConfig,
            dependencies: PaymentScreenDependencies
        ): PaymentScreenComponent
    }
}
