/*
 * Per-screen Dagger component for anonymous top-up, built from a screen config and the
 * solution-scoped dependency holder. Its only output is the screen's view model.
 */
package ru.torbetra.wallet.solution.di.anonymous_top_up

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.AnonymousTopUpViewModel

@Component(
    dependencies = [
        AnonymousTopUpScreenDependencies::class
    ],
    modules = [AnonymousTopUpScreenModule::class]
)
@ScreenScope
interface AnonymousTopUpScreenComponent {

    @Component.Factory
    interface Factory {
        /**
         * screenConfig is bound as an instance, so anything in this graph, including the view
         * model, can inject AnonymousTopUpScreenConfig directly.
         */
        fun create(
            @BindsInstance screenConfig: AnonymousTopUpScreenConfig,
            screenDependencies: AnonymousTopUpScreenDependencies
        ): AnonymousTopUpScreenComponent
    }

    val viewModel: AnonymousTopUpViewModel
}
