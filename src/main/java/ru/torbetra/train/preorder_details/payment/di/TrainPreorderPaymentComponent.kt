/*
 * Dagger component for the preorder payment screen. It is created through the factory from a
 * config bound as an instance and an external dependencies interface. The module adds the web view
 * client and the error parser. Callers read the view model and the web view client from it.
 */
package ru.torbetra.train.preorder_details.payment.di

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.preorder_details.payment.ui.TrainPreorderPaymentViewModel
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentConfig
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentDependencies
import ru.torbetra.train.preorder_details.payment.ui.webview.PreorderPaymentWebViewClient

@ScreenScope
@Component(
    dependencies = [TrainPreorderPaymentDependencies::class],
    modules = [TrainPreorderPaymentModule::class]
)
internal interface TrainPreorderPaymentComponent {

    val viewModel: TrainPreorderPaymentViewModel
    val webViewClient: PreorderPaymentWebViewClient

    @Component.Factory
    interface Factory {
        /**
         * Binding config with BindsInstance lets any class in the graph inject it, such as the
         * analytics class that reads the order hash.
         */
        fun create(
            @BindsInstance
            config: TrainPreorderPaymentConfig,
            dependencies: TrainPreorderPaymentDependencies
        ): TrainPreorderPaymentComponent
    }
}
