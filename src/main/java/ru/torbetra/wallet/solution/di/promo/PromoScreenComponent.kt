/*
 * Builds the promo screen's Dagger graph at screen scope and exposes its view model, which is
 * assembled from the module's bindings and the dependency holder's properties.
 */
package ru.torbetra.wallet.solution.di.promo

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.promo.model.PromoViewModel

@ScreenScope
@Component(modules = [PromoScreenModule::class], dependencies = [PromoScreenDependencies::class])
internal interface PromoScreenComponent {
    val viewModel: PromoViewModel

    @Component.Factory
    interface Factory {
        /**
         * Each call gives a new component; the config is bound as an instance, so it can be
         * injected as it is.
         */
        fun create(
            @BindsInstance screenConfig: PromoScreenConfig,
            screenDependencies: PromoScreenDependencies,
        ): PromoScreenComponent
    }
}
